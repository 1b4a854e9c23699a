package unnamed;

/** What a LiveData holds. */
public enum LiveDataType {
    CAMERA_STATE,
    ZOOM_STATE
}
