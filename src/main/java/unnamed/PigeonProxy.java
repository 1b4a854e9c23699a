package unnamed;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * The camera plugin's Pigeon registrar: the messenger to Dart, the instances both sides know, and
 * the plugin's context and lifecycle owner.
 */
public final class PigeonProxy {
    /** The plugin's part that the proxy APIs read: its application context. */
    public static final class Plugin {
        public final Context context;

        public Plugin(Context context) {
            this.context = context;
        }
    }

    public final BinaryMessenger messenger;
    public final InstanceManager instanceManager = new InstanceManager();
    public final Plugin plugin;
    /** While set, calls to Dart are answered with "ignore-calls-error" and not sent. */
    public boolean ignoreCallsToDart;
    /** The owner that LiveData observers are bound to; null until the plugin has one. */
    public LifecycleOwner lifecycleOwner;

    public PigeonProxy(BinaryMessenger messenger, Context context) {
        this.messenger = messenger;
        this.plugin = new Plugin(context);
    }

    /** None: the host's messenger passes messages as objects. */
    public Object getCodec() {
        return null;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
