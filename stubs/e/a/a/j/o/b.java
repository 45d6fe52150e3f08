// Plain stand-in for one HTTP client engine factory under its shrunk name.
package e.a.a.j.o;

import e.a.a.j.e_2;

public final class b implements e_2 {
    public final a config;

    public b(a config) {
        this.config = config;
    }
}
