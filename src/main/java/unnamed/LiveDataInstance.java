package unnamed;

/** A LiveData handed to Dart, with the type of what it holds. */
public final class LiveDataInstance {
    public final LiveData liveData;
    public final LiveDataType type;

    public LiveDataInstance(LiveData liveData, LiveDataType type) {
        this.liveData = liveData;
        this.type = type;
    }
}
