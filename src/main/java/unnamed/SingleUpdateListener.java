/*
 * Answers a one-shot location request on devices before API 30 by passing each fix it receives to
 * finish, which it inherits from LocationTimeout. The delivery state, cancellation signal, pending
 * listener list, result and location manager it is built with go straight to that base.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.util.List;

/** Takes one provider's single update (before API 30). */
public final class SingleUpdateListener extends LocationTimeout implements LocationListener {
  public SingleUpdateListener(DeliveryState state, CancellationSignal signal, List<?> pendingListeners, MethodResult result, LocationManager locationManager) {
    super(null, state, signal, pendingListeners, result, locationManager, 0);
  }

  @Override
  public void onLocationChanged(Location fix) {
    finish(fix);
  }

  // Abstract before API 30, where this listener runs.
  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
  }

  /**
   * Provider enable and disable changes are ignored, so only onLocationChanged reaches finish.
   */
  @Override
  public void onProviderEnabled(String provider) {
  }

  @Override
  public void onProviderDisabled(String provider) {
  }
}
