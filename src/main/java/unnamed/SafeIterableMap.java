package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * A linked map in insertion order: start is the first entry, end the last, size the count. Its
 * iterator steps past an entry before handing it out, so the entry handed out may be removed
 * meanwhile.
 */
public final class SafeIterableMap implements Iterable<Map.Entry> {
    public SafeIterableMapEntry start;
    public SafeIterableMapEntry end;
    public int size;

    /** The entry of key, or null. */
    public SafeIterableMapEntry get(Object key) {
        SafeIterableMapEntry entry = start;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /** Unlinks the entry of key and returns its value, or null when there was none. */
    public Object remove(Object key) {
        SafeIterableMapEntry entry = get(key);
        if (entry == null) {
            return null;
        }
        size--;
        if (entry.previous == null) {
            start = entry.next;
        } else {
            entry.previous.next = entry.next;
        }
        if (entry.next == null) {
            end = entry.previous;
        } else {
            entry.next.previous = entry.previous;
        }
        return entry.value;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return new Iterator<Map.Entry>() {
            private SafeIterableMapEntry next = start;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Map.Entry next() {
                SafeIterableMapEntry entry = next;
                next = entry.next;
                return entry;
            }
        };
    }
}
