package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.CancellationSignal;

import java.util.List;

import ru.ppos.ppos_svfu.MainActivity;

/**
 * The 8000 ms timeout of a current-location call: answers the stale fix (maybe null). Its
 * finish() ends the call for every path: it cancels the pending requests, removes the listeners
 * and answers, once, through the shared DeliveryState.
 */
public class LocationTimeout implements Runnable {
  private final Location staleFix;
  private final DeliveryState state;
  private final CancellationSignal signal;
  private final List<?> pendingListeners;
  private final MethodResult result;
  private final LocationManager locationManager;

  /** variant tells the call sites apart; they all behave alike. */
  public LocationTimeout(Location staleFix, DeliveryState state, CancellationSignal signal, List<?> pendingListeners, MethodResult result, LocationManager locationManager, int variant) {
    this.staleFix = staleFix;
    this.state = state;
    this.signal = signal;
    this.pendingListeners = pendingListeners;
    this.result = result;
    this.locationManager = locationManager;
  }

  @Override
  public void run() {
    finish(staleFix);
  }

  void finish(Location fix) {
    signal.cancel();
    for (Object listener : pendingListeners) {
      locationManager.removeUpdates((LocationListener) listener);
    }
    MainActivity.deliverLocation(state, result, fix);
  }
}
