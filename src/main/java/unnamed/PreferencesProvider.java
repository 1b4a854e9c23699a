package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider extends t81 implements wu0 {

  public final int kind;
  public final Object receiver;
  public final Object argument;

  /**
   * The second parameter is stored in receiver and the third in argument.
   */
  public PreferencesProvider(int kind, Object arg, Object receiver) {
    super(0);
    this.kind = kind;
    this.receiver = arg;
    this.argument = receiver;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      case 0:
        // The file name appends ".preferences_pb" to a, so "settings" becomes
        // "settings.preferences_pb".
        return dy2.s(
                (Context) this.receiver,
                ((ms1) this.argument).a.concat(".preferences_pb"));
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
