// Stand-in for the injection library's scoped-instance check under its shrunk name.
package n.b;

public final class a {
    private a() {
    }

    // fails when current is neither the not-yet-created marker nor the created instance
    public static void a(Object current, Object created) {
        if (!(current instanceof c) && current != created) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + current + " & " + created);
        }
    }
}
