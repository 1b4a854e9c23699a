package unnamed;

import android.location.LocationRequest;

/**
 * The steps that build the API 31 current-location request: a high-accuracy request. The builder
 * passes between them as Object, so API 31 types stay out of the signatures.
 */
public final class LocationRequestBuilders {
  private LocationRequestBuilders() {
  }

  /** Nothing to set up before building; the caller runs it first. */
  public static void prepare() {
  }

  public static Object newBuilder() {
    return new LocationRequest.Builder(0L);
  }

  public static Object configure(Object builder) {
    return ((LocationRequest.Builder) builder).setQuality(LocationRequest.QUALITY_HIGH_ACCURACY);
  }

  public static LocationRequest.Builder toBuilder(Object builder) {
    return (LocationRequest.Builder) builder;
  }
}
