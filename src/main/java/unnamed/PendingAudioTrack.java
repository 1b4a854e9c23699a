package unnamed;

/** An audio track handed over for release; released is set on its owner's thread once done. */
public final class PendingAudioTrack {
    public boolean released;
}
