package unnamed;

/** The app's one session: its tracker is made on first use. */
public final class AppSession {
    private static AppSession instance;

    public final SessionTracker session = new SessionTracker(new Dispatcher());

    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }
}
