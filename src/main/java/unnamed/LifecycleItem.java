package unnamed;

/** An item tagged with an event name, with the live data to observe for it (or null). */
public final class LifecycleItem {
  private final String tag;
  private final LiveDataRegistry liveData;

  public LifecycleItem(String tag, LiveDataRegistry liveData) {
    this.tag = tag;
    this.liveData = liveData;
  }

  public String getTag() {
    return tag;
  }

  public LiveDataRegistry getLiveData() {
    return liveData;
  }
}
