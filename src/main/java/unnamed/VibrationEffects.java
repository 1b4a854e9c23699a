/*
 * Static helpers over VibrationEffect.createWaveform; timings and amplitudes pair by index, and
 * the platform rejects arrays of unequal length.
 */
package unnamed;

import android.os.VibrationEffect;

/** Waveforms played once (repeat index -1). */
public final class VibrationEffects {
  private VibrationEffects() {
  }

  public static VibrationEffect waveform(long[] timings) {
    return VibrationEffect.createWaveform(timings, -1);
  }

  public static VibrationEffect amplitudeWaveform(long[] timings, int[] amplitudes) {
    return VibrationEffect.createWaveform(timings, amplitudes, -1);
  }
}
