/*
 * Pairs two values in one object; both fields are final, set once at construction.
 */
package unnamed;

/** Two values held together. */
public final class CompositeHolder {
    public final Object first;
    public final Object second;

    public CompositeHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
