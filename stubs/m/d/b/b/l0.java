// Stand-in for the collections library's regular immutable map under its shrunk name.
package m.d.b.b;

import java.util.LinkedHashMap;
import java.util.Map;

public final class l0<K, V> extends s_2<K, V> {
    public static final l0<Object, Object> l = new l0<>(new LinkedHashMap<>());

    l0(Map<K, V> entries) {
        super(entries);
    }

    // a map of n entries given as key, value, key, value...
    @SuppressWarnings("unchecked")
    public static <K, V> l0<K, V> h(int n, Object[] alternatingKeysAndValues) {
        Map<K, V> entries = new LinkedHashMap<>(n * 2);
        for (int i = 0; i < n; i++) {
            Object key = alternatingKeysAndValues[2 * i];
            Object value = alternatingKeysAndValues[2 * i + 1];
            m.d.a.b.a.e(key, value);
            entries.put((K) key, (V) value);
        }
        return new l0<>(entries);
    }
}
