package unnamed;

/** The switch index of an audio source state: its position in AudioSource.State. */
public final class StateMapper {
    private StateMapper() {
    }

    public static int ordinal(AudioSource.State state) {
        return state.ordinal();
    }
}
