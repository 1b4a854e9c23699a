package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * A linked map in insertion order: F is the first entry, G the last, I the count. Its iterator
 * steps past an entry before handing it out, so the entry handed out may be removed meanwhile.
 */
public final class q22 implements Iterable<Map.Entry> {
    public n22 F;
    public n22 G;
    public int I;

    /** The entry of key, or null. */
    public n22 b(Object key) {
        n22 entry = F;
        while (entry != null && !entry.F.equals(key)) {
            entry = entry.H;
        }
        return entry;
    }

    /** Unlinks the entry of key and returns its value, or null when there was none. */
    public Object remove(Object key) {
        n22 entry = b(key);
        if (entry == null) {
            return null;
        }
        I--;
        if (entry.I == null) {
            F = entry.H;
        } else {
            entry.I.H = entry.H;
        }
        if (entry.H == null) {
            G = entry.I;
        } else {
            entry.H.I = entry.I;
        }
        return entry.G;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return new Iterator<Map.Entry>() {
            private n22 next = F;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Map.Entry next() {
                n22 entry = next;
                next = entry.H;
                return entry;
            }
        };
    }
}
