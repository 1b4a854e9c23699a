package unnamed;

/** The screen flash UI state: the screen brightness it shows (1 is full). */
public final class ScreenFlashState {
    public final float brightness;

    public ScreenFlashState(float brightness) {
        this.brightness = brightness;
    }
}
