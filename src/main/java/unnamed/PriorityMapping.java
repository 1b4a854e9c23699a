package unnamed;

/** Event priority; the stored int is the ordinal. */
public enum PriorityMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapping fromValue(int value) {
        return values()[value];
    }
}
