// Stand-in for the injection library's provider type under its shrunk name.
package o.a;

public interface a<T> {
    T get();
}
