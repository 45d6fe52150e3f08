// Stand-in for the image loader's decode options under its shrunk name: the values that the
// loader hands to a decoder, by key.
package m.b.a.o;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    private final Map<Object, Object> values = new HashMap<>();

    // sets a value (the loader's part)
    public o_2 set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    // the value for the key, or null
    public Object c(Object key) {
        return values.get(key);
    }
}
