package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * One class for three uses: an event of a kind (the event type of EventListener2.onStreamResult;
 * CameraErrorCode makes kind 2, and nothing reads the kind), and encode, the byte form of timed
 * cues.
 */
public final class CaptureEvent {
    public CaptureEvent(int kind) {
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
