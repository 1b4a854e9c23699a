package unnamed;

/**
 * Tells a pending audio track's owner, on its own thread, that the track is released (kind 5 is the
 * only kind made).
 */
public final class AudioCallbackTask implements Runnable {
    private final PendingAudioTrack track;

    public AudioCallbackTask(PendingAudioTrack track, int kind) {
        this.track = track;
    }

    @Override
    public void run() {
        track.released = true;
    }
}
