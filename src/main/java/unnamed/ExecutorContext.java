package unnamed;

/** The context the token request is made with; FirebaseMessagingTask does not read it. */
public final class ExecutorContext {
}
