package unnamed;

/**
 * The callback type of the ResolutionFilter and video-event create calls; it works as ChannelReply.
 */
public final class ChannelReplyWithPersistence extends ChannelReply {
    public ChannelReplyWithPersistence(ResultCallback reply) {
        super(reply);
    }
}
