/*
 * Splits a sequence lazily. hasNext asks the strategy for the next separator from offset and keeps
 * the part before it, and next hands that part out and clears it. offset becomes -1 once no
 * separator remains, and the tail up to the end of the sequence is then the last part.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Gives the parts of a sequence between the strategy's separators, in order. */
public final class SplitIterator implements Iterator<String> {
  private final Splitter splitter;
  private final CharSequence sequence;
  private final SplitterStrategy strategy;
  private int offset;
  private String next;

  public SplitIterator(Splitter splitter, CharSequence sequence, SplitterStrategy strategy) {
    this.splitter = splitter;
    this.sequence = sequence;
    this.strategy = strategy;
  }

  @Override
  public boolean hasNext() {
    while (next == null && offset != -1) {
      int start = offset;
      int separator = strategy.separatorStart(sequence, start);
      int end = separator == -1 ? sequence.length() : separator;
      offset = separator == -1 ? -1 : strategy.separatorEnd(separator);
      // For "a,,b" split on ",", the parts are a and b when omitEmptyStrings is set, because the
      // empty part at 2..2 is skipped and the loop goes on. Without it, the parts are a, an empty
      // string and b.
      if (!(splitter.omitEmptyStrings && start == end)) {
        next = sequence.subSequence(start, end).toString();
      }
    }
    return next != null;
  }

  @Override
  public String next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    String part = next;
    next = null;
    return part;
  }
}
