package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** The screen flash of a capture: its applier shows a flash UI state on the window. */
public final class CaptureScreenFlash {
    public interface Applier {
        void applyUi(ScreenFlashState state);
    }

    public final Applier applier;

    public CaptureScreenFlash(Window window) {
        this.applier = state -> {
            WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = state.brightness;
            window.setAttributes(params);
        };
    }
}
