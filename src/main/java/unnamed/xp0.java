package unnamed;

/** A collector of values: h takes one value, with the calling context. */
public interface xp0 {
  Object h(Object value, d10 context);
}
