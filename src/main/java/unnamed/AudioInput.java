package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** The recording behind an audio stream (audio session sessionId), with its callbacks. */
public final class AudioInput {
    public final Context context;
    public final int sessionId;
    public final AtomicBoolean started = new AtomicBoolean();
    public AudioCallback callback;
    public AudioErrorListener errorListener;
    /** Created once and reused (API 29+). */
    public AudioCallbackAdapter adapter;
    public boolean silenced;

    public AudioInput(Context context, int sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    /** Forgets the silenced state told to an earlier callback. */
    public void reset() {
        silenced = false;
    }
}
