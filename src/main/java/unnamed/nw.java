package unnamed;

import java.util.List;

/** List helpers. */
public final class nw {
    /** The values as a list, in order: a pigeon_newInstance message with the instance's fields. */
    public static List g0(Object... values) {
        return ListBuilder.fromArray(values);
    }
}
