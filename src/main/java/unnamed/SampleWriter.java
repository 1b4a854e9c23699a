package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every encoded cue sample and writes them to an output as time (8 bytes), length (4 bytes)
 * and data. seekTimeUs is -9223372036854775807 (unset) until a seek sets it.
 */
public final class SampleWriter {
  public final List<EncodedSample> samples = new ArrayList<>();
  public long seekTimeUs = -9223372036854775807L;
  private final DataOutputStream out;

  public SampleWriter(OutputStream out) {
    this.out = new DataOutputStream(out);
  }

  public void writeSample(EncodedSample sample) {
    try {
      out.writeLong(sample.timeUs);
      out.writeInt(sample.data.length);
      out.write(sample.data);
      out.flush();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
