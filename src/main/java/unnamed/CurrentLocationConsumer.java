package unnamed;

import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;

import java.util.List;
import java.util.function.Consumer;

/**
 * Takes one provider's current fix (API 30 and up). A provider without a fix (null) leaves the
 * call to the other providers and the timeout.
 */
public final class CurrentLocationConsumer extends LocationTimeout implements Consumer<Location> {
  public CurrentLocationConsumer(DeliveryState state, CancellationSignal signal, List<?> pendingListeners, MethodResult result, LocationManager locationManager, int variant) {
    super(null, state, signal, pendingListeners, result, locationManager, variant);
  }

  @Override
  public void accept(Location fix) {
    if (fix != null) {
      finish(fix);
    }
  }
}
