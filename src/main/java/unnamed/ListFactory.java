package unnamed;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class ListFactory {
    /** A mutable list holding only value. */
    public static List of(Object value) {
        List list = new ArrayList(1);
        list.add(value);
        return list;
    }
}
