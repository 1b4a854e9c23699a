/*
 * onRecordingConfigChanged scans the system's configurations for the input's session id. It calls
 * input.callback only when the silenced flag differs from input.silenced, which it then updates.
 * AudioInput.reset clears that flag for a new callback.
 */
package unnamed;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

/**
 * Turns the system's recording changes for an input's session into its silenced callbacks (API
 * 29+).
 */
public final class AudioCallbackAdapter extends AudioManager.AudioRecordingCallback {
    private final AudioInput input;

    public AudioCallbackAdapter(AudioInput input) {
        this.input = input;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        for (AudioRecordingConfiguration config : configs) {
            if (config.getClientAudioSessionId() != input.sessionId) {
                continue;
            }
            boolean silenced = config.isClientSilenced();
            // The state is stored even when no callback is set, so repeats do not fire later.
            if (silenced != input.silenced) {
                input.silenced = silenced;
                if (input.callback != null) {
                    input.callback.onSilenced(silenced);
                }
            }
        }
    }
}
