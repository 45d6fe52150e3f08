// Stand-in for the collections library's immutable map under its shrunk name, with its builder.
package m.d.b.b;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class s_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    s_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    // a builder for about expectedSize entries
    public static <K, V> a<K, V> a(int expectedSize) {
        return new a<>(expectedSize);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    public static final class a<K, V> {
        private final Map<K, V> entries;

        a(int expectedSize) {
            entries = new LinkedHashMap<>(expectedSize * 2);
        }

        // adds an entry
        public a<K, V> c(K key, V value) {
            m.d.a.b.a.e(key, value);
            entries.put(key, value);
            return this;
        }

        // builds the map
        public s_2<K, V> a() {
            return new l0<>(new LinkedHashMap<>(entries));
        }
    }
}
