package unnamed;

/** The callback of a create call: every result, success or failure, goes to reply. */
public class ChannelReply implements ResultCallback {
    public final ResultCallback reply;

    public ChannelReply(ResultCallback reply) {
        this.reply = reply;
    }

    @Override
    public void deliver(PigeonUtils result) {
        reply.deliver(result);
    }
}
