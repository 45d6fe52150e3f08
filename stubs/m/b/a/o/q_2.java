// Stand-in for the image loader's resource decoder type under its shrunk name.
package m.b.a.o;

import java.io.IOException;

import m.b.a.o.u.w;

public interface q_2<T, Z> {
    // decodes the source to a resource, or null
    w<Z> a(T source, int width, int height, o_2 options) throws IOException;

    // whether this decoder handles the source
    boolean b(T source, o_2 options) throws IOException;
}
