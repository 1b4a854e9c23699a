package unnamed;

/**
 * A video encoder over a codec. States: 0 released, 1 configured (idle), 2 started, 3 paused,
 * 4 stopping, 5 stopping with a caller waiting for the drain, 6 as 5 then a release, 7 stopping
 * for the last time (released straight after), 8 error.
 */
public final class VideoEncoder {
    /** The codec the encoder drives (a device). */
    public interface Codec {
        void stop();

        void flush();

        void release();
    }

    public final String tag = "VideoEncoder";
    public final Codec mediaCodec;
    /** The input: a SurfaceEncoder for surface input, anything else for buffer input. */
    public final Object codec;
    public int state = 1;
    /** The input surface has been released. */
    public boolean released;
    /** A surface-input codec is stopped rather than flushed. */
    public boolean shouldStop;
    /** The codec was stopped or flushed in the current stop. */
    public boolean codecStopped;
    /** Run once, when a stop has drained the codec (states 5 and 6). */
    public Runnable drainedListener;

    public VideoEncoder(Codec mediaCodec, Object codec) {
        this.mediaCodec = mediaCodec;
        this.codec = codec;
    }

    public void setState(int state) {
        this.state = state;
        if (state == 1) {
            codecStopped = false;
        }
    }

    public void stopCodec() {
        mediaCodec.stop();
        codecStopped = true;
    }

    /** A last stop: the codec goes to release without passing through the idle state. */
    public void finishEncoding() {
        releaseCodec();
    }

    public void onDrainedRelease() {
        Runnable listener = drainedListener;
        drainedListener = null;
        if (listener != null) {
            listener.run();
        }
    }

    public void releaseCodec() {
        mediaCodec.release();
        state = 0;
    }
}
