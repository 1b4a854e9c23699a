package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Registers recording callbacks with the AudioManager (API 29+). */
public final class AudioApi {
    private AudioApi() {
    }

    /** The error listener is what the caller has at hand; registering needs only the adapter. */
    public static void register(Context context, AudioErrorListener listener, AudioCallbackAdapter adapter) {
        context.getSystemService(AudioManager.class).registerAudioRecordingCallback(adapter, null);
    }

    public static void unregister(Context context, AudioCallbackAdapter adapter) {
        context.getSystemService(AudioManager.class).unregisterAudioRecordingCallback(adapter);
    }
}
