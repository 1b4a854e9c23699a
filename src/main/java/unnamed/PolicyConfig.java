package unnamed;

/** The configuration a TopicManager selects with (its source). */
public final class PolicyConfig {
}
