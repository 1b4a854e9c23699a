package unnamed;

/** Answers one message from Dart. */
public interface Reply {
    void reply(Object reply);
}
