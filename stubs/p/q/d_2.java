// Stand-in for the Kotlin runtime's continuation type under its shrunk name.
package p.q;

public interface d_2<T> {
}
