package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Sets the window's screen brightness (0 to 1; a negative value restores the system's). */
public final class BrightnessRunnable implements Runnable {
  private final Activity activity;
  private final float brightness;

  public BrightnessRunnable(Activity activity, float brightness) {
    this.activity = activity;
    this.brightness = brightness;
  }

  @Override
  public void run() {
    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
    params.screenBrightness = brightness;
    activity.getWindow().setAttributes(params);
  }
}
