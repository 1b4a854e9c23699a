/*
 * Bridges camera-related host objects to Dart over Flutter message channels and manages LiveData
 * observers for the proxy's lifecycle owner. Each create method keeps one order. If the proxy
 * ignores calls to Dart, it replies with an "ignore-calls-error" and stops. If the instance
 * manager already holds the instance, it returns without replying. Otherwise it registers the
 * instance and sends the new identifier, plus any extra fields, on a pigeon_newInstance channel
 * using the proxy's codec. observe and removeObservers both need a non-null
 * proxy.getLifecycleOwner() and edit the LiveData's observer map directly.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PigeonInstanceCreator {
    /**
     * Supplies the messenger, codec, instance manager, ignoreCallsToDart flag and lifecycle owner
     * used by every method except createTempFilePath.
     */
    public final PigeonProxy proxy;

    public PigeonInstanceCreator(PigeonProxy proxy) {
        this.proxy = proxy;
    }

    public static String createTempFilePath(
            SystemServicesProxyApi flutterPluginBinding,
            String prefix,
            String suffix) {
        // File.createTempFile puts a unique part between prefix and suffix and gives ".tmp" for a
        // null suffix; a prefix under three characters throws IllegalArgumentException, which is
        // not caught here.
        try {
            return File
                    .createTempFile(
                            prefix,
                            suffix,
                            flutterPluginBinding.registrar.plugin.context.getCacheDir())
                    .toString();
        } catch (IOException e) {
            // Only IOException is caught: it is reported under "getTempFilePath_failure" and the
            // method then returns null, so callers must handle a null path.
            ErrorReporter.reportException(
                    "getTempFilePath_failure",
                    new Throwable(
                            "SystemServicesHostApiImpl.getTempFilePath encountered an exception: " + e,
                            e));
        }

        return null;
    }

    public void observe(LiveDataInstance instance, Observer observer) {
        final LifecycleOwner lifecycleOwner = this.proxy.getLifecycleOwner();
        if (lifecycleOwner != null) {
            LiveData liveData = instance.liveData;
            LiveData.assertMainThread("observe");
            // A DESTROYED owner makes the call a no-op: nothing is added to the map and no
            // observer is attached to the lifecycle.
            if (lifecycleOwner.getLifecycle().currentState == LifecycleState.DESTROYED) {
                return;
            }
            // The wrapper is built on every call but is stored and attached only when the observer
            // is new.
            LifecycleBoundObserver wrapper = new LifecycleBoundObserver(liveData, lifecycleOwner, observer);
            SafeIterableMap observerList = liveData.observers;

            // Looking the observer up by key before inserting keeps each observer in the map at
            // most once.
            SafeIterableMapEntry existing = observerList.get(observer);
            Object existingValue;
            if (existing != null) {
                existingValue = existing.value;
            } else {
                // Not registered yet: append a new entry at the end of the observer map.
                SafeIterableMapEntry added = new SafeIterableMapEntry(observer, wrapper);
                observerList.size++;
                SafeIterableMapEntry last = observerList.end;
                // On an empty map the new entry is both start and end.
                if (last == null) {
                    observerList.start = added;
                    observerList.end = added;
                } else {
                    // The old end links forward to the new entry and the entry links back to it,
                    // so the list stays walkable in both directions.
                    last.next = added;
                    added.previous = last;
                    observerList.end = added;
                }
                existingValue = null;
            }
            ObserverWrapper existingObserver = (ObserverWrapper) existingValue;

            // An observer already registered is rejected when isAttachedTo fails for this owner.
            // Otherwise it is left alone, so repeated calls attach it to the lifecycle only once.
            if (existingObserver != null && !existingObserver.isAttachedTo(lifecycleOwner)) {
                Logger.illegalArgument("Cannot add the same observer with different lifecycles");
                return;
            }
            if (existingObserver != null) {
                return;
            }
            // Reached only when the observer was just appended above.
            lifecycleOwner.getLifecycle().addObserver(wrapper);
        } else {
            // Without an owner the observer map is left unchanged and the outcome rests on
            // Logger.illegalState.
            Logger.illegalState(
                    "LifecycleOwner must be set to observe a LiveData instance.");
        }
    }

    public void createCameraControl(CameraControl instance, ChannelReply callback) {
        Object reply = callback.reply;
        PigeonProxy proxy = this.proxy;
        InstanceManager instanceManager = proxy.instanceManager;
        // When Dart calls are ignored, the callback's reply gets the error wrapped in ErrorWrapper
        // and PigeonUtils under "CameraControl", and no identifier is assigned.
        if (proxy.ignoreCallsToDart) {
            ChannelError error = new ChannelError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            ReplyDispatcher.deliver("CameraControl", reply, new PigeonUtils(new ErrorWrapper(error)));
            return;
        }
        // An instance already held by the manager returns here silently, and the callback gets no
        // reply.
        if (instanceManager.containsInstance(instance)) return;
        // Registering first yields the identifier Dart uses for this object; the send below
        // carries only that number.
        long instanceIdentifier = instanceManager.addHostCreatedInstance(instance);
        BasicMessageChannel channel = new BasicMessageChannel(
                proxy.messenger,
                "dev.flutter.pigeon.camera_android_camerax.CameraControl.pigeon_newInstance",
                proxy.getCodec(),
                null);
        // The message is a one-element list holding the identifier, and Dart's response is handled
        // by a ChannelCallbackAdapter built around callback.
        channel.send(ListFactory.of(instanceIdentifier), new ChannelCallbackAdapter(callback, 17));
    }

    public void createFocusMeteringAction(FocusMeteringActionWrapper instance, ChannelReply callback) {
        Object reply = callback.reply;
        PigeonProxy proxy = this.proxy;
        InstanceManager instanceManager = proxy.instanceManager;
        if (proxy.ignoreCallsToDart) {
            ChannelError error = new ChannelError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            ReplyDispatcher.deliver("FocusMeteringAction", reply, new PigeonUtils(new ErrorWrapper(error)));
            return;
        }
        if (instanceManager.containsInstance(instance)) return;
        long instanceIdentifier = instanceManager.addHostCreatedInstance(instance);
        // The three point lists are sent as the instance holds them, after the identifier.
        List meteringPointInfos = instance.aePoints;
        List primaryMeteringPoints = instance.afPoints;
        List pointsInfo = instance.awbPoints;
        // The flag is true only for a positive durationMs: 3000 gives true, and 0 or a negative
        // value gives false.
        boolean autoCancelEnabled = instance.durationMs > 0L;
        BasicMessageChannel channel = new BasicMessageChannel(
                proxy.messenger,
                "dev.flutter.pigeon.camera_android_camerax.FocusMeteringAction.pigeon_newInstance",
                proxy.getCodec(),
                null);
        // Arguments are positional: identifier, AE, AF, AWB points, then the flag. Reordering them
        // changes what the receiving side reads.
        channel.send(
                ListBuilder.fromArray(new Object[]{
                        instanceIdentifier,
                        meteringPointInfos,
                        primaryMeteringPoints,
                        pointsInfo,
                        autoCancelEnabled}),
                new ResultAdapter(callback, 6));
    }

    public void createLiveData(LiveDataInstance instance, ChannelReply callback) {
        Object reply = callback.reply;
        PigeonProxy proxy = this.proxy;
        InstanceManager instanceManager = proxy.instanceManager;
        if (proxy.ignoreCallsToDart) {
            ChannelError error = new ChannelError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            ReplyDispatcher.deliver("LiveData", reply, new PigeonUtils(new ErrorWrapper(error)));
            return;
        }
        if (instanceManager.containsInstance(instance)) return;
        long instanceIdentifier = instanceManager.addHostCreatedInstance(instance);
        // The LiveData's type travels with the identifier as a two-element list, identifier first.
        LiveDataType type = instance.type;
        BasicMessageChannel channel = new BasicMessageChannel(
                proxy.messenger,
                "dev.flutter.pigeon.camera_android_camerax.LiveData.pigeon_newInstance",
                proxy.getCodec(),
                null);
        channel.send(
                ListBuilder.fromArray(new Object[]{instanceIdentifier, type}),
                new ResultAdapter(callback, 12));
    }

    /**
     * Follows the same order as createCameraControl, but the callback is a
     * ChannelReplyWithPersistence and the response goes through a ResultAdapter.
     */
    public void createResolutionFilter(ResolutionFilter instance, ChannelReplyWithPersistence callback) {
        Object reply = callback.reply;
        PigeonProxy proxy = this.proxy;
        InstanceManager instanceManager = proxy.instanceManager;
        if (proxy.ignoreCallsToDart) {
            ChannelError error = new ChannelError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            ReplyDispatcher.deliver("ResolutionFilter", reply, new PigeonUtils(new ErrorWrapper(error)));
            return;
        }
        if (instanceManager.containsInstance(instance)) return;
        long instanceIdentifier = instanceManager.addHostCreatedInstance(instance);
        BasicMessageChannel channel = new BasicMessageChannel(
                proxy.messenger,
                "dev.flutter.pigeon.camera_android_camerax.ResolutionFilter.pigeon_newInstance",
                proxy.getCodec(),
                null);
        // Only the identifier is sent; the filter's own fields do not cross the channel.
        channel.send(ListFactory.of(instanceIdentifier), new ResultAdapter(callback, 23));
    }

    /**
     * The Camera2 key object itself is registered, and only its identifier crosses the channel.
     */
    public void createCaptureRequestKey(CaptureRequest.Key instance, ChannelReply callback) {
        Object reply = callback.reply;
        PigeonProxy proxy = this.proxy;
        InstanceManager instanceManager = proxy.instanceManager;
        if (proxy.ignoreCallsToDart) {
            ChannelError error = new ChannelError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            ReplyDispatcher.deliver("CaptureRequestKey", reply, new PigeonUtils(new ErrorWrapper(error)));
            return;
        }
        if (instanceManager.containsInstance(instance)) return;
        long instanceIdentifier = instanceManager.addHostCreatedInstance(instance);
        BasicMessageChannel channel = new BasicMessageChannel(
                proxy.messenger,
                "dev.flutter.pigeon.camera_android_camerax.CaptureRequestKey.pigeon_newInstance",
                proxy.getCodec(),
                null);
        channel.send(ListFactory.of(instanceIdentifier), new ChannelCallbackAdapter(callback, 29));
    }

    /**
     * Handles a whole CaptureRequest in the same way as its keys, under a separate channel name.
     */
    public void createCaptureRequest(CaptureRequest instance, ChannelReply callback) {
        Object reply = callback.reply;
        PigeonProxy proxy = this.proxy;
        InstanceManager instanceManager = proxy.instanceManager;
        if (proxy.ignoreCallsToDart) {
            ChannelError error = new ChannelError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            ReplyDispatcher.deliver("CaptureRequest", reply, new PigeonUtils(new ErrorWrapper(error)));
            return;
        }
        if (instanceManager.containsInstance(instance)) return;
        long instanceIdentifier = instanceManager.addHostCreatedInstance(instance);
        BasicMessageChannel channel = new BasicMessageChannel(
                proxy.messenger,
                "dev.flutter.pigeon.camera_android_camerax.CaptureRequest.pigeon_newInstance",
                proxy.getCodec(),
                null);
        channel.send(ListFactory.of(instanceIdentifier), new ChannelCallbackAdapter(callback, 27));
    }

    /**
     * Removes the observers whose wrapper passes isAttachedTo for the current owner. Observers bound to
     * other owners stay.
     */
    public void removeObservers(LiveDataInstance instance) {
        PigeonProxy proxy = this.proxy;
        if (proxy.getLifecycleOwner() != null) {
            LiveData liveData = instance.liveData;
            LifecycleOwner owner = proxy.getLifecycleOwner();
            LiveData.assertMainThread("removeObservers");
            // Each entry's key is the observer given to observe and its value is the wrapper,
            // matching how observe builds entries.
            Iterator it = liveData.observers.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                ObserverWrapper observer = (ObserverWrapper) entry.getValue();
                if (!observer.isAttachedTo(owner)) continue;
                // Each matching observer is removed by key through liveData.removeObserver while
                // the iteration continues.
                liveData.removeObserver((Observer) entry.getKey());
            }
        } else {
            // Without an owner no observer is removed.
            Logger.illegalState(
                    "LifecycleOwner must be set to remove LiveData observers.");
        }
    }
}
