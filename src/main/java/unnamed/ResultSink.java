package unnamed;

/** Takes the outcome of work: a call's result (deliver) or an encoder's error (dispatch). */
public interface ResultSink {
    void deliver(PigeonUtils result);

    void dispatch(ErrorEvent event);
}
