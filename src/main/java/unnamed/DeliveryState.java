package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Shared by every path of one location call; set by the first answer, so the caller gets one. */
public final class DeliveryState extends AtomicBoolean {
}
