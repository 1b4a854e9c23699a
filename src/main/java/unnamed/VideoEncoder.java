// A plain stand-in for the video codec device: the encoder drives a Codec that the device side
// gives it.
package unnamed;

/**
 * A video encoder over a codec. The states that a stop (BackgroundTask 14) reads: 1 idle (where
 * every stop that does not release ends), 5 and 6 a stop whose drain is awaited (6 then releases),
 * 7 the last stop (released straight after), 8 error (the codec is left alone).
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

    /**
     * The stop is over (the project only sets 1): the next one starts with the codec not stopped.
     */
    public void setState(int state) {
        this.state = state;
        codecStopped = false;
    }

    public void stopCodec() {
        mediaCodec.stop();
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
    }
}
