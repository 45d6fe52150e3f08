// Stand-in for the image loader's resource type under its shrunk name.
package m.b.a.o.u;

public interface w<Z> {
    Z get();

    // the size in bytes
    int b();

    // the resource class
    Class<Z> c();

    // recycles the resource
    void d();
}
