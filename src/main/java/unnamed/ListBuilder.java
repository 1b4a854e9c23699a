package unnamed;

import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class ListBuilder {
    /** A list of the array's elements. */
    public static List fromArray(Object[] values) {
        return Arrays.asList(values);
    }
}
