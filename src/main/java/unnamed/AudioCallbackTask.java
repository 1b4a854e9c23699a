package unnamed;

/** Tells a pending audio track's owner, on its own thread, that the track is released (kind 5). */
public final class AudioCallbackTask implements Runnable {
    private final PendingAudioTrack track;
    private final int kind;

    public AudioCallbackTask(PendingAudioTrack track, int kind) {
        this.track = track;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                track.released = true;
        }
    }
}
