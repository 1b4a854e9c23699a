/*
 * A doubly linked node of SafeIterableMap. Key and value are fixed when it is made, while the map
 * rewires next and previous when it unlinks an entry.
 */
package unnamed;

import java.util.Map;

/** An entry of SafeIterableMap: key, value, next entry and previous entry. */
public final class SafeIterableMapEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public SafeIterableMapEntry next;
    public SafeIterableMapEntry previous;

    public SafeIterableMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Key and value are final, so an entry cannot be changed in place.
        throw new UnsupportedOperationException();
    }
}
