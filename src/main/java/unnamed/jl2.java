package unnamed;

import java.util.List;

/** List helpers. */
public final class jl2 {
    /** A one-element list: a pigeon_newInstance message that holds only the identifier. */
    public static List s(Object value) {
        return ListFactory.of(value);
    }
}
