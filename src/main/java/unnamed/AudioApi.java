package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Registers recording callbacks with the AudioManager (API 29+). */
public final class AudioApi {
    private AudioApi() {
    }

    /** A registration the system refuses is reported to the listener. */
    public static void register(Context context, AudioErrorListener listener, AudioCallbackAdapter adapter) {
        try {
            context.getSystemService(AudioManager.class).registerAudioRecordingCallback(adapter, null);
        } catch (RuntimeException e) {
            listener.onError(e);
        }
    }

    public static void unregister(Context context, AudioCallbackAdapter adapter) {
        context.getSystemService(AudioManager.class).unregisterAudioRecordingCallback(adapter);
    }
}
