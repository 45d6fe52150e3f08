// Stand-in for the collections library's entry check under its shrunk name.
package m.d.a.b;

public final class a {
    private a() {
    }

    // fails on a null key or value
    public static void e(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
