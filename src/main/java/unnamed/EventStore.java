package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The transport's event store (SQLite): transport contexts, the events that point at them, the
 * dropped-event rows and the one-row global state with the last metrics upload time.
 */
public final class EventStore extends SQLiteOpenHelper {
    /** The time source, in milliseconds. */
    public interface Clock {
        long getTime();
    }

    public final Clock clock;

    public EventStore(Context context, String name, Clock clock) {
        super(context, name, null, 1);
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (_id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.getTime()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only version.
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }
}
