// Plain stand-in for the JSON adapter registry under its shrunk name, with its builder.
package m.e.a;

public final class w {
    public w(a builder) {
    }

    public static final class a {
    }
}
