package unnamed;

/** A LiveData handed to Dart, with the type of what it holds. */
public final class LiveDataInstance {
    public final gs0 liveData;
    public final LiveDataType type;

    public LiveDataInstance(gs0 liveData, LiveDataType type) {
        this.liveData = liveData;
        this.type = type;
    }
}
