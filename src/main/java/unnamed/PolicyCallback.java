package unnamed;

/**
 * One policy of a PolicyList; a TopicManager records the first, the reading one and the current.
 */
public final class PolicyCallback {
}
