package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The encoder quirks that apply on this device, by quirk class (none are known by default). */
public final class EncoderQuirks {
    public static final Map<Class<?>, Object> current = new ConcurrentHashMap<>();

    private EncoderQuirks() {
    }
}
