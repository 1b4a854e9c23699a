package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider extends Lambda implements Function0 {

  public final int kind;
  public final Object receiver;
  public final Object argument;

  /**
   * The second parameter is stored in receiver and the third in argument.
   */
  public PreferencesProvider(int kind, Object receiver, Object argument) {
    super(0);
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // The file name appends ".preferences_pb" to the name, so "settings" becomes
        // "settings.preferences_pb".
        return DataStoreFiles.dataStoreFile(
                (Context) this.receiver,
                ((DataStoreSettings) this.argument).name.concat(".preferences_pb"));
      case 1:
        // Open SharedPreferences
        final SharedPreferences prefs =
                ((Context) this.receiver).getSharedPreferences((String) this.argument, Context.MODE_PRIVATE);
        return prefs;
      default:
        // Sends the event through the listener's sink, then returns EmptyValue.INSTANCE.
        final EventListener listener = (EventListener) this.receiver;
        ((EventSink) listener.sink).send((Event2) this.argument);
        return EmptyValue.INSTANCE;
    }
  }
}
