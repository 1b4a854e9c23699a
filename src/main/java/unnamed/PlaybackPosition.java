/*
 * Immutable value describing where playback stands: the media item and period by index and uid,
 * the position within the period and, during an ad, the ad group, ad index and content position.
 * equals and hashCode use the same nine fields, so equal positions hash alike. toString prints the
 * ad details only while adGroupIndex is not -1.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

/** Holds the current playback position represented by media item index, period index and position. */
public final class PlaybackPosition {

  /**
   * Printed by toString only while an ad group is set.
   */
  public final long contentPositionMs;

  /**
   * A value of -1 means no ad group, and toString uses it to decide whether to print the ad
   * fields.
   */
  public final int adGroupIndex;

  public final int adIndex;

  /** The position in the current period in the current media item. */
  public final long positionMs;

  public final int periodIndex;

  /** The media item index. */
  public final int mediaItemIndex;

  public final Object windowUid;

  public final Object periodUid;

  public final Timeline timeline;

  static {
    ImmutableList.of(0, 1, 2, 3, 4);
    MediaUtil.intToStringMaxRadix(5);
    MediaUtil.intToStringMaxRadix(6);
  }

  /** Creates a playback position. Both indices must not be negative. */
  public PlaybackPosition(
      Object windowUid,
      int mediaItemIndex,
      Timeline timeline,
      Object periodUid,
      int periodIndex,
      long positionMs,
      long contentPositionMs,
      int adGroupIndex,
      int adIndex) {
    // Only the two indices are checked: mediaItemIndex 0 passes and -1 fails, while positions and
    // ad indices may take any value, -1 included.
    Assertions.checkArgument(mediaItemIndex >= 0);
    Assertions.checkArgument(periodIndex >= 0);
    this.windowUid = windowUid;
    this.mediaItemIndex = mediaItemIndex;
    this.timeline = timeline;
    this.periodUid = periodUid;
    this.periodIndex = periodIndex;
    this.positionMs = positionMs;
    this.contentPositionMs = contentPositionMs;
    this.adGroupIndex = adGroupIndex;
    this.adIndex = adIndex;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlaybackPosition other = (PlaybackPosition) o;
    // Primitive fields are compared first, then the objects with Objects.equals, so two null uids
    // or timelines count as equal.
    return mediaItemIndex == other.mediaItemIndex
        && periodIndex == other.periodIndex
        && positionMs == other.positionMs
        && contentPositionMs == other.contentPositionMs
        && adGroupIndex == other.adGroupIndex
        && adIndex == other.adIndex
        && Objects.equals(timeline, other.timeline)
        && Objects.equals(windowUid, other.windowUid)
        && Objects.equals(periodUid, other.periodUid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        windowUid,
        mediaItemIndex,
        timeline,
        periodUid,
        periodIndex,
        positionMs,
        contentPositionMs,
        adGroupIndex,
        adIndex);
  }

  @Override
  public String toString() {
    // For mediaItemIndex 2, periodIndex 0, positionMs 1500 and adGroupIndex -1 the result is
    // "mediaItem=2, period=0, pos=1500"; with adGroupIndex 1, adIndex 0 and contentPositionMs 9000
    // it gains ", contentPos=9000, adGroup=1, ad=0".
    String result =
        ("mediaItem=" + mediaItemIndex)
            + (", period=" + periodIndex)
            + (", pos=" + positionMs);
    // Ad details are only appended while an ad group is set.
    if (adGroupIndex != -1) {
      result +=
          (", contentPos=" + contentPositionMs)
              + (", adGroup=" + adGroupIndex)
              + (", ad=" + adIndex);
    }
    return result;
  }
}
