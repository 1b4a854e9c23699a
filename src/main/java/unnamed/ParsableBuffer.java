package unnamed;

/** A byte buffer read from position up to limit (an SEI message). */
public final class ParsableBuffer {
  public final byte[] data;
  public int position;
  public final int limit;

  public ParsableBuffer(byte[] data) {
    this.data = data;
    this.limit = data.length;
  }
}
