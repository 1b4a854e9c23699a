package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Delayed completions (dispatch), and SEI caption payloads handed to their outputs. */
public final class Scheduler {
    private static final ScheduledExecutorService TIMER = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "Scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private Scheduler() {
    }

    /** After delay ms, completes the completer while holding lock. */
    public static void dispatch(long delay, Completer completer, Object lock) {
        TIMER.schedule(() -> {
            synchronized (lock) {
                completer.complete();
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * An SEI unit: each message is a payload type and a size (each coded as 0xFF bytes plus a last
     * byte) and the payload; the last byte is the trailing bits. The payload of each user data
     * message (type 4) is handed on as by scheduleOnce.
     */
    public static void scheduleRepeating(long timeUs, ParsableBuffer buffer, List<Object> outputs) {
        while (buffer.limit - buffer.position > 1) {
            int type = readCoded(buffer);
            int size = readCoded(buffer);
            int end = Math.min(buffer.position + size, buffer.limit);
            if (type == 4) {
                scheduleOnce(timeUs, new ParsableBuffer(Arrays.copyOfRange(buffer.data, buffer.position, end)), outputs);
            }
            buffer.position = end;
        }
    }

    /**
     * The rest of the buffer, as one sample at timeUs, is written to each output (a SampleWriter).
     */
    public static void scheduleOnce(long timeUs, ParsableBuffer buffer, List<Object> outputs) {
        EncodedSample sample = new EncodedSample(timeUs, Arrays.copyOfRange(buffer.data, buffer.position, buffer.limit));
        buffer.position = buffer.limit;
        for (Object output : outputs) {
            ((SampleWriter) output).writeSample(sample);
        }
    }

    private static int readCoded(ParsableBuffer buffer) {
        int value = 0;
        while (buffer.position < buffer.limit) {
            int b = buffer.data[buffer.position++] & 0xFF;
            value += b;
            if (b != 0xFF) {
                break;
            }
        }
        return value;
    }
}
