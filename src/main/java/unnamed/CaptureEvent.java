package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * One class for three uses: an event of a kind (the event type of EventListener2.onStreamResult;
 * kind 2 is CameraErrorCode.lookup, which maps a raw code to its CameraErrorCode), and encode, the
 * byte form of timed cues.
 */
public final class CaptureEvent {
    public final int kind;

    public CaptureEvent(int kind) {
        this.kind = kind;
    }

    /** The CameraErrorCode whose code is raw, or null. */
    public CameraErrorCode ofRaw(int raw) {
        for (CameraErrorCode code : CameraErrorCode.values()) {
            if (code.code == raw) {
                return code;
            }
        }
        return null;
    }

    /** Cues as bytes: the duration (8 bytes), the count (4), then each text (modified UTF-8). */
    public static byte[] encode(long durationUs, CueList cues) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            out.writeInt(cues.size());
            for (String text : cues) {
                out.writeUTF(text);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
