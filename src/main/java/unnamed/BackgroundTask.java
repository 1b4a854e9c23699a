/*
 * Runs one of thirty jobs, picked by taskKind, on whatever thread or executor it is posted to, and
 * each case casts the three fields to the argument types it needs. The jobs include delivering
 * results or errors to listeners, setting up and tearing down audio and video encoders, camera
 * focus and metering, Firebase messaging and analytics, performance traces, routing push messages,
 * and copying picked files into the cache. The four-argument constructor accepts any kind, while
 * the three typed constructors fix kinds 8, 10 and 13. Many cases end by completing a request, a
 * task completion source or a reply channel, with either a result or the caught exception.
 * Instances share no state of their own; they touch only the static registries and executors that
 * the cases name.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.Rational;
import android.view.Surface;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.gauges.GaugeManager;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

import ru.ppos.ppos_svfu.MainActivity;

// Runnable that performs one of several tasks selected by taskKind;
// field1, field2 and field3 hold the arguments of that task.
public final class BackgroundTask implements Runnable {

    /**
     * Picks the switch branch in run(). Values 0 to 28 each have their own case, and any other
     * value falls through to the default policy-update branch.
     */
    public final int taskKind;
    /**
     * First argument. Its type depends on taskKind, and for kind 13 it holds the Throwable, not
     * the first constructor argument.
     */
    public final Object field1;
    public final Object field2;
    public final Object field3;

    // Dispatcher
    @Override
    public final void run() {
        // Each branch casts the fields to the types its kind expects, so a task built with
        // mismatched arguments fails here with ClassCastException.
        switch (this.taskKind) {
            case 0: {
                Throwable error = (Throwable)this.field1;
                ResultHolder holder = (ResultHolder)this.field2;
                List result = (List)this.field3;
                // Only one listener callback fires. A non-null error wins even when a result list
                // was also supplied.
                if (error != null) {
                    holder.listener.onError(error);
                    return;
                } else {
                    holder.listener.onSuccess(result);
                    return;
                }
            }
            case 1: {
                AudioSource audioSource = (AudioSource)this.field1;
                Executor executor = (Executor)this.field2;
                CompositeHolder callback3 = (CompositeHolder)this.field3;
                // The callback is stored only when the mapped state is 0. Mapped states 1 and 2
                // log a warning because the source has already started, and any other state
                // returns without any effect.
                int state = StateMapper.ordinal(audioSource.state);
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        Logger.warn("The audio recording callback must be registered before the audio source is started.");
                        return;
                    }
                    return;
                }
                // The executor and callback are stored as a pair, so later callbacks to this
                // source are delivered on the given executor.
                audioSource.executor = executor;
                audioSource.callback = callback3;
                return;
            }
            case 2: {
                AudioTrack audioTrack = (AudioTrack)this.field1;
                Handler handler = (Handler)this.field2;
                PendingAudioTrack pendingAudioTrack = (PendingAudioTrack)this.field3;
                // The track is flushed and then released. The finally block runs even if either
                // call throws, so the reference count below is always decremented.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                }
                finally {
                    // A task posted to a handler whose looper thread has ended would never run, so
                    // the follow-up AudioCallbackTask is posted only while that thread is alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new AudioCallbackTask(pendingAudioTrack, 5));
                    }
                    Object lock = SharedExecutor.LOCK;
                    synchronized (lock) {
                        // The shared executor is reference counted under LOCK. The last user shuts
                        // it down and clears the static field so the next user creates a fresh
                        // one. Example: with refCount 2, the first task leaves 1 and the executor
                        // keeps running; the second reaches 0 and shuts it down.
                        if (--SharedExecutor.refCount == 0) {
                            ExecutorService service = SharedExecutor.executor;
                            service.getClass();
                            service.shutdown();
                            SharedExecutor.executor = null;
                        }
                    }
                }
                return;
            }
            case 3: {
                AudioStream audioStream = (AudioStream)this.field1;
                AudioCallback callback4 = (AudioCallback)this.field2;
                AudioErrorListener listener2 = (AudioErrorListener)this.field3;
                AudioInput audioInput = audioStream.input;
                // Callbacks may only be replaced while the input is not started; otherwise
                // checkArgument rejects the call before any field changes.
                DataStoreFactory.checkArgument("AudioStream can not be started when setCallback.", !audioInput.started.get());
                audioInput.reset();
                audioInput.callback = callback4;
                audioInput.errorListener = listener2;
                // On API 29 and later, any old adapter is unregistered before the new
                // registration, so two registrations never exist together. The adapter object is
                // created once and then reused.
                if (Build.VERSION.SDK_INT >= 29) {
                    AudioCallbackAdapter callbackAdapter = audioInput.adapter;
                    if (callbackAdapter != null) {
                        AudioApi.unregister(audioInput.context, callbackAdapter);
                    }
                    if (audioInput.adapter == null) {
                        audioInput.adapter = new AudioCallbackAdapter(audioInput);
                    }
                    AudioApi.register(audioInput.context, listener2, audioInput.adapter);
                    return;
                }
                return;
            }
            case 4: {
                CaptureScreenFlash captureScreenFlash = (CaptureScreenFlash)this.field1;
                AtomicReference atomicReference = (AtomicReference)this.field2;
                Request request3 = (Request)this.field3;
                // The current screen-flash state from the reference is applied to the UI, and the
                // request is then completed with null so the capture pipeline can go on.
                Closeables.log("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                captureScreenFlash.applier.applyUi((ScreenFlashState)atomicReference.get());
                request3.succeed(null);
                return;
            }
            case 5: {
                CaptureSurfaceCallback captureSurfaceCallback = (CaptureSurfaceCallback)this.field1;
                CameraCaptureSession session = (CameraCaptureSession)this.field2;
                Surface surface = (Surface)this.field3;
                // Forwards the surface-prepared event, unchanged, to the wrapped session callback.
                captureSurfaceCallback.callback.onSurfacePrepared(session, surface);
                return;
            }
            case 6: {
                ArrayList arrayList = (ArrayList)this.field1;
                LifecycleObserverOwner lifecycleOwner = (LifecycleObserverOwner)this.field2;
                String eventStr = (String)this.field3;
                // Linear search for the first item whose tag equals eventStr. Later items with the
                // same tag are ignored.
                int index = 0;
                Object found = null;
                try {
                    int size = arrayList.size();
                    while (index < size) {
                        Object candidate = arrayList.get(index);
                        index++;
                        if (Closeables.equal(((LifecycleItem)candidate).getTag(), eventStr)) {
                            found = candidate;
                            break;
                        }
                    }
                    LifecycleItem item = (LifecycleItem)found;
                    // Only a matching item with non-null live data is observed by the owner. No
                    // match, or null live data, ends the task with no effect.
                    if (item != null) {
                        LiveDataRegistry liveData = item.getLiveData();
                        if (liveData != null) {
                            liveData.observe(lifecycleOwner);
                            return;
                        }
                    }
                    return;
                }
                catch (IllegalArgumentException illegalArgumentException) {
                }
                return;
            }
            case 7: {
                ArmSelector armSelector = (ArmSelector)this.field1;
                String experimentKey = (String)this.field2;
                ArmAssignment assignment = (ArmAssignment)this.field3;
                CompositeHolder store = armSelector.store;
                // Without an analytics connector in the holder, nothing is logged or recorded.
                AnalyticsConnector analytics = (AnalyticsConnector)((Holder)store.first).get();
                if (analytics == null) {
                    return;
                }
                JSONObject choices = assignment.choices;
                // The choices and defaults objects must both be non-empty, the key must map to a
                // choice object, and that choice must have a non-empty choiceId. Otherwise the
                // task returns without logging.
                if (choices.length() < 1) {
                    return;
                }
                JSONObject defaults = assignment.defaults;
                if (defaults.length() < 1) {
                    return;
                }
                JSONObject choice = choices.optJSONObject(experimentKey);
                if (choice == null) {
                    return;
                }
                String choiceId = choice.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                Map map = (Map)store.second;
                // The map of the last choice id logged for each key is guarded by its own monitor,
                // so duplicates are skipped. Example: key "k" with id "a" logged twice produces
                // one event; a later id "b" logs again and replaces "a".
                synchronized (map) {
                    if (choiceId.equals(((Map)store.second).get(experimentKey))) {
                        return;
                    }
                    ((Map)store.second).put(experimentKey, choiceId);
                }
                // The assignment event carries the key, the default value for that key, the
                // personalization id, the arm index (-1 when absent) and the group.
                Bundle logPayload = new Bundle();
                logPayload.putString("arm_key", experimentKey);
                logPayload.putString("arm_value", defaults.optString(experimentKey));
                logPayload.putString("personalization_id", choice.optString("personalizationId"));
                logPayload.putInt("arm_index", choice.optInt("armIndex", -1));
                logPayload.putString("group", choice.optString("group"));
                AnalyticsLogger analyticsLogger = (AnalyticsLogger)analytics;
                analyticsLogger.logEvent("fp", "personalization_assignment", logPayload);
                // A second event carries only the choice id.
                Bundle mergePayload = new Bundle();
                mergePayload.putString("_fpid", choiceId);
                analyticsLogger.logEvent("fp", "_fpc", mergePayload);
                return;
            }
            case 8: {
                RpcClient rpcClient = (RpcClient)this.field1;
                RpcMessage message = (RpcMessage)this.field2;
                Request request = (Request)this.field3;
                // A RuntimeException from send fails the request instead of propagating, so the
                // request is completed on both paths.
                try {
                    rpcClient.channel.send(message);
                    request.succeed(null);
                    return;
                }
                catch (RuntimeException e) {
                    request.fail(e);
                    return;
                }
            }
            case 9: {
                RpcClient rpcClient = (RpcClient)this.field1;
                Runnable ifActive = (Runnable)this.field2;
                Runnable ifInactive = (Runnable)this.field3;
                // Runs exactly one of the two runnables, based on the connection flag at the
                // moment this task executes, not when it was created.
                if (rpcClient.isConnected) {
                    ifActive.run();
                    return;
                }
                ifInactive.run();
                return;
            }
            case 10: {
                StreamClient notifyStreamClient = (StreamClient)this.field1;
                RpcMessage notifyMessage = (RpcMessage)this.field2;
                Request request2 = (Request)this.field3;
                // Same handling as kind 8, but sent on the stream client's channel.
                try {
                    notifyStreamClient.channel.send(notifyMessage);
                    request2.succeed(null);
                    return;
                }
                catch (RuntimeException e) {
                    request2.fail(e);
                    return;
                }
            }
            case 11: {
                StreamClient notifyStreamClient = (StreamClient)this.field1;
                Runnable ifActive = (Runnable)this.field2;
                Runnable ifInactive = (Runnable)this.field3;
                // Same choice as kind 9, using the stream client's isActive flag.
                if (notifyStreamClient.isActive) {
                    ifActive.run();
                    return;
                }
                ifInactive.run();
                return;
            }
            case 12: {
                EmojiConfig config = (EmojiConfig)this.field1;
                FontLoadCallback loadCallback = (FontLoadCallback)this.field2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.field3;
                try {
                    // A missing provider is turned into an exception so it goes through the same
                    // failure path as any other error.
                    ProviderResult providerResult = FontProviderUtils.getFontProvider(config.context);
                    if (providerResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiFontProvider emojiFontProvider = (EmojiFontProvider)providerResult.provider;
                    EmojiFontLoader emojiFontLoader = (EmojiFontLoader)emojiFontProvider;
                    Object lock = emojiFontLoader.lock;
                    // The loader's executor is set under the loader's own lock, so it is not
                    // written while other code holds that lock.
                    synchronized (lock) {
                        emojiFontLoader.executor = threadPoolExecutor;
                    }
                    ((EmojiFontProvider)providerResult.provider).addCallback(new CompatCallback(loadCallback, threadPoolExecutor));
                }
                catch (Throwable throwable) {
                    // On any failure the callback is told and the executor is shut down, because
                    // no load will use it.
                    loadCallback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 13: {
                ResultSink resultSink = (ResultSink)this.field2;
                String resultValue = (String)this.field3;
                // For this kind the error sits in field1; see the four-argument constructor, which
                // takes its arguments in a different order.
                Throwable error = (Throwable)this.field1;
                resultSink.dispatch(new ErrorEvent(resultValue, error));
                return;
            }
            case 14: {
                VideoEncoder videoEncoder = (VideoEncoder)this.field1;
                ArrayList arrayList = (ArrayList)this.field2;
                Runnable runnable = (Runnable)this.field3;
                // In state 8 the codec is neither stopped nor flushed, but the runnable and the
                // state handling below still run.
                if (videoEncoder.state != 8) {
                    if (!arrayList.isEmpty()) {
                        Closeables.log(videoEncoder.tag, "encoded data and input buffers are returned");
                    }
                    // A surface encoder that is not released and has no quirk entry is stopped or
                    // flushed, depending on shouldStop, and codecStopped is set so stopCodec is
                    // skipped below. Every other case calls stop directly and leaves that flag as
                    // it was.
                    if (videoEncoder.codec instanceof SurfaceEncoder && !videoEncoder.released && EncoderQuirks.current.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        boolean shouldStop = videoEncoder.shouldStop;
                        String tag = videoEncoder.tag;
                        if (shouldStop) {
                            Closeables.log(tag, "mMediaCodec.stop()");
                            videoEncoder.mediaCodec.stop();
                        } else {
                            Closeables.log(tag, "mMediaCodec.flush()");
                            videoEncoder.mediaCodec.flush();
                        }
                        videoEncoder.codecStopped = true;
                    } else {
                        Closeables.log(videoEncoder.tag, "mMediaCodec.stop()");
                        videoEncoder.mediaCodec.stop();
                    }
                }
                // The caller's runnable runs after the codec stop or flush and before the state is
                // read.
                runnable.run();
                // State 7 finishes encoding. Any other state stops the codec if needed and moves
                // to state 1. States 5 and 6 also call onDrainedRelease, and only state 6 releases
                // the codec.
                int state2 = videoEncoder.state;
                if (state2 == 7) {
                    videoEncoder.finishEncoding();
                } else {
                    if (!videoEncoder.codecStopped) {
                        videoEncoder.stopCodec();
                    }
                    videoEncoder.setState(1);
                    if (state2 == 5 || state2 == 6) {
                        videoEncoder.onDrainedRelease();
                        if (state2 == 6) {
                            videoEncoder.releaseCodec();
                        }
                    }
                }
                return;
            }
            case 15: {
                ObserverRegistry observerRegistry = (ObserverRegistry)this.field1;
                ObserverKey observerKey = (ObserverKey)this.field2;
                Executor observerExecutor = (Executor)this.field3;
                Map map = (Map)observerRegistry.observers;
                // These getClass calls throw NullPointerException on a null key or executor before
                // the map is touched.
                observerKey.getClass();
                observerExecutor.getClass();
                // A later registration with the same key replaces the earlier executor. The
                // current observer value is then posted at once to the new key on its executor.
                map.put(observerKey, observerExecutor);
                Object observer = observerRegistry.observer;
                observerExecutor.execute(new ObserverTask(16, observerKey, observer));
                return;
            }
            case 16: {
                ResultDispatcher resultDispatcher = (ResultDispatcher)this.field1;
                Executor resultExecutor = (Executor)this.field2;
                ResultSink resultSink2 = (ResultSink)this.field3;
                VideoEncoder videoEncoder2 = resultDispatcher.encoder;
                // Nothing is posted in state 8. An executor that rejects the dispatch is logged
                // instead of thrown.
                if (videoEncoder2.state != 8) {
                    try {
                        Objects.requireNonNull(resultSink2);
                        resultExecutor.execute(new ResultDispatch(resultSink2, 1));
                    }
                    catch (RejectedExecutionException rejectedExecutionException2) {
                        Closeables.logWithException(videoEncoder2.tag, "Unable to post to the supplied executor.", rejectedExecutionException2);
                    }
                }
                return;
            }
            case 17: {
                FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService)this.field1;
                Intent intent = (Intent)this.field2;
                TaskCompletionSource taskCompleter = (TaskCompletionSource)this.field3;
                // The completion source is set in finally, so waiters are released even if
                // handleIntent throws; that exception still propagates out of run.
                try {
                    firebaseMessagingService.handleIntent(intent);
                    return;
                }
                finally {
                    taskCompleter.setResult(null);
                }
            }
            case 18: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.field1;
                TaskCompletionSource taskCompleter2 = (TaskCompletionSource)this.field2;
                TopicMessage topicMessage = (TopicMessage)this.field3;
                firebaseMessaging.getClass();
                try {
                    TopicClient topicClient = firebaseMessaging.topicClient;
                    boolean autoInit = topicClient.isAutoInit();
                    AsyncResult task;
                    // When auto-init is on and the version code is at or above the threshold,
                    // deletion runs through the task chain on a new executor. Otherwise a request
                    // with delete=1 is sent through the topic manager.
                    if (autoInit && ((SystemInfo)topicClient.sysInfo).getVersionCode() >= 261200000) {
                        ExecutorService newExecutor = ExecutorFactory.newExecutor();
                        task = ((TaskChain)(TaskSource)topicClient.taskProvider).fetch()
                                .thenOn(newExecutor, new TopicStep(topicClient, newExecutor, 0))
                                .thenOn(newExecutor, new TopicFollowUp(topicClient, 0));
                    } else {
                        TopicManager manager = (TopicManager)topicClient.manager;
                        manager.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("delete", "1");
                        task = manager.sendRequest(SystemInfo.forType((TokenType)manager.source), bundle, autoInit)
                                .transform(new ResultMapper(1), new ManagerCallback(manager, 3));
                    }
                    // Blocks until the deletion finishes. Any failure from the wait or the steps
                    // below goes to the catch and then to the completion source.
                    AsyncResults.await(task);
                    // After deletion, the stored token for this app key is removed from the local
                    // store, the completion is set, and then the subscription for the message's
                    // topic is updated.
                    MessageStore messageStore = FirebaseMessaging.getStore(firebaseMessaging.context);
                    String localToken = firebaseMessaging.storedToken();
                    String appKey = SystemInfo.forType(firebaseMessaging.tokenType);
                    messageStore.deleteToken(localToken, appKey);
                    taskCompleter2.setResult(null);
                    firebaseMessaging.updateTopicSubscription((String)topicMessage.topic, true);
                    return;
                }
                catch (Exception exception) {
                    taskCompleter2.setException(exception);
                    return;
                }
            }
            case 19: {
                Map map = (Map)this.field1;
                MessageSender messageSender = (MessageSender)this.field2;
                TaskCompletionSource taskCompleter3 = (TaskCompletionSource)this.field3;
                try {
                    MessageBuilder messageBuilder = new MessageBuilder();
                    messageBuilder.fields = new HashMap();
                    // Values are turned into strings. A String stays as it is, and Long, Integer
                    // and Double go through toString. A null value is kept as null, and any other
                    // type is skipped. Example: an Integer 5 becomes "5", and a Boolean entry is
                    // dropped.
                    for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                        String entryKey = (String)entry.getKey();
                        Object entryVal = entry.getValue();
                        if (entryVal instanceof String) {
                            messageBuilder.fields.put(entryKey, (String)entryVal);
                            continue;
                        }
                        if (entryVal instanceof Long) {
                            messageBuilder.fields.put(entryKey, Long.toString((Long)entryVal));
                            continue;
                        }
                        if (entryVal instanceof Integer) {
                            messageBuilder.fields.put(entryKey, Long.toString((long)((Integer)entryVal).intValue()));
                            continue;
                        }
                        if (entryVal instanceof Double) {
                            messageBuilder.fields.put(entryKey, Double.toString((Double)entryVal));
                            continue;
                        }
                        if (entryVal != null) continue;
                        messageBuilder.fields.put(entryKey, null);
                    }
                    // The payload is sent through a callable on the sender's executor, and the
                    // result is set only after the wait completes.
                    AsyncResult task = AsyncResults.call(messageSender.executor, new PayloadCallable(3, messageSender, new MessagePayload(messageBuilder)));
                    AsyncResults.await(task);
                    taskCompleter3.setResult(null);
                    return;
                }
                catch (Exception exception) {
                    taskCompleter3.setException(exception);
                    return;
                }
            }
            case 20: {
                AnalyticsHolder analyticsHolder = (AnalyticsHolder)this.field1;
                String eventName = (String)this.field2;
                TaskCompletionSource completion5 = (TaskCompletionSource)this.field3;
                try {
                    FirebaseAnalytics firebaseAnalytics = analyticsHolder.analytics;
                    // A null analytics instance leads to an exception on either line, and the
                    // catch passes it to the completion.
                    if (firebaseAnalytics == null) {
                        Closeables.throwUninitialized("analytics");
                        throw null;
                    }
                    MeasurementClient logger = firebaseAnalytics.measurementClient;
                    logger.getClass();
                    // The event task is handed to runAsync, and the completion is set as soon as
                    // that call returns.
                    logger.runAsync(new EventTask(logger, eventName, 0));
                    completion5.setResult(null);
                    return;
                }
                catch (Exception exception) {
                    completion5.setException(exception);
                    return;
                }
            }
            case 21: {
                String resultValue = (String)this.field1;
                ReplyChannel replyChannel = (ReplyChannel)this.field2;
                ThreadPool threadPool2 = (ThreadPool)this.field3;
                try {
                    // The session task is dispatched to the main worker, and an empty value is
                    // sent as the reply straight away. Any exception is reported through the reply
                    // channel instead.
                    SessionTracker tracker = AppSession.getInstance().session;
                    Dispatcher dispatcher = (Dispatcher)tracker.workers.main;
                    dispatcher.dispatch(new SessionTask(29, tracker, resultValue));
                    EmptyValue unit = EmptyValue.INSTANCE;
                    replyChannel.reply(new PigeonUtils(unit));
                    return;
                }
                catch (Exception exception) {
                    threadPool2.getClass();
                    ThreadPool.reportError(replyChannel, exception);
                    return;
                }
            }
            case 22: {
                String sessionName = (String)this.field1;
                ReplyChannel replyChannel = (ReplyChannel)this.field2;
                ThreadPool threadPool2 = (ThreadPool)this.field3;
                try {
                    SessionTracker tracker = AppSession.getInstance().session;
                    // Elapsed time is measured from the tracker's start. Example: a start at 1000
                    // ms and a current time of 4500 ms give 3500.
                    long elapsed2 = System.currentTimeMillis() - tracker.startMillis;
                    Dispatcher dispatcher = (Dispatcher)tracker.workers.main;
                    dispatcher.dispatchUpdate(new SessionUpdateTask(tracker, elapsed2, sessionName));
                    EmptyValue unit = EmptyValue.INSTANCE;
                    replyChannel.reply(new PigeonUtils(unit));
                    return;
                }
                catch (Exception exception) {
                    threadPool2.getClass();
                    ThreadPool.reportError(replyChannel, exception);
                    return;
                }
            }
            case 23: {
                PushMessage pushMessage = (PushMessage)this.field1;
                Context context = (Context)this.field2;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.field3;
                try {
                    String priority;
                    // A message that has a notification is queued to the dispatcher whether the
                    // app is in the foreground or not.
                    if (pushMessage.getNotification() != null) {
                        MessageDispatcher.getInstance().enqueue(pushMessage);
                    }
                    // In the foreground the message goes to a lazily created registry. In the
                    // background it is packed into an intent and handed to the background service.
                    if (AppUtils.isInForeground(context)) {
                        if (LiveDataRegistry.instance == null) {
                            LiveDataRegistry.instance = new LiveDataRegistry();
                        }
                        LiveDataRegistry.instance.enqueue(pushMessage);
                    } else {
                        boolean isHighPriority;
                        Intent backgroundIntent = new Intent(context, FlutterFirebaseMessagingBackgroundService.class);
                        // The message is written to a Parcel, and its marshalled bytes are stored
                        // in the intent under "notification".
                        Parcel serialized = Parcel.obtain();
                        pushMessage.writeToParcel(serialized, 0);
                        backgroundIntent.putExtra("notification", serialized.marshall());
                        BaseBundle data = pushMessage.data;
                        // The original priority takes precedence over the current one, and only
                        // the exact value "high" requests high-priority processing.
                        priority = data.getString("google.original_priority");
                        if (priority == null) {
                            priority = data.getString("google.priority");
                        }
                        if ("high".equals(priority)) {
                            isHighPriority = true;
                        } else {
                            isHighPriority = false;
                        }
                        FlutterFirebaseMessagingBackgroundService.enqueueMessageProcessing(context, backgroundIntent, isHighPriority);
                    }
                    return;
                }
                finally {
                    // finish runs in finally, so the broadcast is closed even when routing throws.
                    pendingResult.finish();
                }
            }
            case 24: {
                String resultValue = (String)this.field1;
                ReplyChannel replyChannel = (ReplyChannel)this.field2;
                TraceRegistry traceRegistry2 = (TraceRegistry)this.field3;
                try {
                    TraceProvider traceProvider = TraceProvider.getInstance();
                    traceProvider.getClass();
                    // A trace is created and started, stored under the next trace id, and that id
                    // goes back over the reply channel. Failures are reported through the same
                    // channel.
                    Trace trace = new Trace(resultValue, MetricSink.DEFAULT, new GaugeConfig(3), TraceState.getInstance(), GaugeManager.getInstance());
                    trace.start();
                    // Trace ids go up by one per trace. Example: with nextTraceId 3, this trace
                    // gets 3 and the next one gets 4.
                    int traceId2 = TraceRegistry.nextTraceId;
                    TraceRegistry.nextTraceId = traceId2 + 1;
                    TraceRegistry.traces.put(traceId2, trace);
                    Long traceIdValue = (long)traceId2;
                    replyChannel.reply(new PigeonUtils(traceIdValue));
                    return;
                }
                catch (Exception exception) {
                    traceRegistry2.getClass();
                    TraceRegistry.reportError(replyChannel, exception);
                    return;
                }
            }
            case 25:
                startHttpMetric();
                return;
            case 26:
                startFocusAndMetering2();
                return;
            case 27:
                copyPickedFiles();
                return;
            case 28: {
                MainActivity mainActivity = (MainActivity)this.field1;
                String path = (String)this.field2;
                MethodResult result2 = (MethodResult)this.field3;
                // fileResult stays null if building the file info throws, and the result is posted
                // to the main handler in both cases.
                Object fileResult = null;
                try {
                    File file = new File(path);
                    mainActivity.getClass();
                    fileResult = MainActivity.fileInfo(file);
                }
                catch (Exception exception) {
                }
                mainActivity.mainHandler.post(new FetchTask(17, result2, fileResult));
                return;
            }
            default: {
                PolicyRequest request2 = (PolicyRequest)this.field1;
                PolicyResponse response = (PolicyResponse)this.field2;
                PolicyCallback handler2 = (PolicyCallback)this.field3;
                // Stores the response's policies in the topic manager, and records its first entry
                // and the handler when there are any.
                ConfigHolder configHolder = request2.holder;
                PolicyList policies = response.values();
                TopicManager policyTopicManager = configHolder.config.topics;
                TaskEnv policyTaskEnv = configHolder.config.env;
                policyTaskEnv.getClass();
                policyTopicManager.getClass();
                // The stored items are replaced with a snapshot copy. The first entry and callback
                // are updated only for a non-empty list, so an empty response keeps the earlier
                // ones.
                policyTopicManager.items = PolicySnapshot.copyOf(policies);
                if (!policies.isEmpty()) {
                    policyTopicManager.first = (PolicyCallback)policies.get(0);
                    handler2.getClass();
                    policyTopicManager.callback = handler2;
                }
                // The current selection is computed only once. Later runs keep it and only push
                // the environment snapshot through update.
                if ((PolicyCallback)policyTopicManager.current == null) {
                    policyTopicManager.current = TopicManager.select(policyTaskEnv, (PolicySnapshot)policyTopicManager.items, (PolicyCallback)policyTopicManager.first, (PolicyConfig)policyTopicManager.source);
                }
                policyTopicManager.update(((PolicyEnv)policyTaskEnv).snapshot());
                return;
            }
        }
    }

    /**
     * Maps the method enum to its HTTP verb, starts a counter for the URL, stores it in
     * TraceRegistry.sessions under a fresh id, and replies with that id. Any exception is reported
     * to the reply channel.
     */
    private final void startHttpMetric() {
        HttpRequest httpRequest = (HttpRequest)this.field1;
        ReplyChannel replyChannel = (ReplyChannel)this.field2;
        TraceRegistry traceRegistry = (TraceRegistry)this.field3;
        try {
            String method;
            // Ordinals 0 to 8 map in declaration order to the verbs below. Any other ordinal
            // throws, and the catch reports it.
            switch (httpRequest.method.ordinal()) {
                case 0:
                    method = "CONNECT";
                    break;
                case 1:
                    method = "DELETE";
                    break;
                case 2:
                    method = "GET";
                    break;
                case 3:
                    method = "HEAD";
                    break;
                case 4:
                    method = "OPTIONS";
                    break;
                case 5:
                    method = "PATCH";
                    break;
                case 6:
                    method = "POST";
                    break;
                case 7:
                    method = "PUT";
                    break;
                case 8:
                    method = "TRACE";
                    break;
                default:
                    throw new UnknownMethodException(5);
            }
            TraceProvider traceProvider = TraceProvider.getInstance();
            String url = httpRequest.url;
            traceProvider.getClass();
            PerfCounter counter = new PerfCounter(url, method, MetricSink.DEFAULT, new Stopwatch());
            Stopwatch stopwatch = counter.stopwatch;
            // The start time is recorded right after the stopwatch starts, so the metric begins at
            // that moment.
            stopwatch.start();
            counter.recorder.record(stopwatch.startTime);
            // Metric ids come from nextId, which is a separate counter from the trace ids.
            // Example: with nextId 0, this metric gets 0 and nextId becomes 1.
            int metricIndex = TraceRegistry.nextId;
            TraceRegistry.nextId = metricIndex + 1;
            TraceRegistry.sessions.put(metricIndex, counter);
            Long metricId = (long)metricIndex;
            replyChannel.reply(new PigeonUtils(metricId));
            return;
        }
        catch (Exception exception) {
            traceRegistry.getClass();
            TraceRegistry.reportError(replyChannel, exception);
            return;
        }
    }

    /**
     * Copies each picked content URI into the cache's "picked" folder and collects a map of path,
     * name, size and mime type for each successful copy. It then posts the whole list to the main
     * handler, and a URI that fails is left out.
     */
    private final void copyPickedFiles() {
        try {
            ArrayList pickUris = (ArrayList)this.field1;
            MainActivity mainActivity = (MainActivity)this.field2;
            PickResultHandler returnHandler = (PickResultHandler)this.field3;
            ArrayList pickedResults = new ArrayList<>();
            for (Object rawUri : pickUris) {
                Map map;
                Uri uri = (Uri)rawUri;
                map = null;
                try {
                    String fileName = "file";
                    long fileSize = 0L;
                    // Name and size come from provider metadata. The defaults "file" and 0 are
                    // kept when the query returns null, the cursor is empty, a column is missing
                    // or the name is null.
                    Cursor metaCursor = mainActivity.getContentResolver().query(uri, null, null, null, null);
                    if (metaCursor != null) {
                        Cursor cursor = metaCursor;
                        try {
                            if (cursor.moveToFirst()) {
                                int nameIndex = cursor.getColumnIndex("_display_name");
                                int sizeIndex = cursor.getColumnIndex("_size");
                                if (nameIndex >= 0) {
                                    String nameValue = cursor.getString(nameIndex);
                                    if (nameValue != null) {
                                        fileName = nameValue;
                                    }
                                }
                                if (sizeIndex >= 0) {
                                    fileSize = cursor.getLong(sizeIndex);
                                }
                            }
                        }
                        catch (Throwable throwable) {
                            // On an error the cursor is closed with that error recorded as
                            // suppressed and then rethrown; otherwise the cursor is closed after
                            // reading.
                            try {
                                throw throwable;
                            }
                            catch (Throwable throwable2) {
                                Closeables.closeSuppressed(cursor, throwable);
                                throw throwable2;
                            }
                        }
                        cursor.close();
                    }
                    File pickedDir = new File(mainActivity.getCacheDir(), "picked");
                    pickedDir.mkdirs();
                    // Every character outside word characters, dot, hyphen, space and the listed
                    // letter ranges becomes an underscore. Example: "a/b?.txt" becomes "a_b_.txt".
                    Pattern pattern2 = Pattern.compile("[^\\w.\\-\u0430-\u044f\u0410-\u042f\u0451\u0401 ]");
                    pattern2.getClass();
                    String safeName = pattern2.matcher(fileName).replaceAll("_");
                    safeName.getClass();
                    // The millisecond prefix puts same-named picks copied in different
                    // milliseconds into different files, such as "1700-a_b_.txt".
                    File dest = new File(pickedDir, System.currentTimeMillis() + "-" + safeName);
                    InputStream input = mainActivity.getContentResolver().openInputStream(uri);
                    // A null stream skips this URI without adding an entry.
                    if (input == null) continue;
                    InputStream inputStream = input;
                    try {
                        // The output stream is closed before the input stream, and on an error
                        // each is closed with that error recorded as suppressed.
                        FileOutputStream out = new FileOutputStream(dest);
                        try {
                            AppUtils.copy(inputStream, out);
                        }
                        catch (Throwable throwable) {
                            try {
                                throw throwable;
                            }
                            catch (Throwable throwable2) {
                                Closeables.closeSuppressed(out, throwable);
                                throw throwable2;
                            }
                        }
                        out.close();
                    }
                    catch (Throwable throwable) {
                        try {
                            throw throwable;
                        }
                        catch (Throwable throwable2) {
                            Closeables.closeSuppressed(inputStream, throwable);
                            throw throwable2;
                        }
                    }
                    inputStream.close();
                    String absolutePath = dest.getAbsolutePath();
                    String key = "path";
                    KeyValue pathPair = new KeyValue(key, absolutePath);
                    String nameKey = "name";
                    KeyValue namePair = new KeyValue(nameKey, fileName);
                    // The provider's size is used when it is positive; otherwise the copied file's
                    // length is used. Example: a size column of 0 with a 2048-byte copy reports
                    // 2048.
                    long sizeOut = fileSize > 0L ? fileSize : dest.length();
                    String sizeKey = "size";
                    KeyValue sizePair = new KeyValue(sizeKey, sizeOut);
                    String mimeType = mainActivity.getContentResolver().getType(uri);
                    // An unknown type falls back to application/octet-stream.
                    if (mimeType == null) {
                        mimeType = "application/octet-stream";
                    }
                    String key2 = "mime";
                    KeyValue mimePair = new KeyValue(key2, mimeType);
                    KeyValue[] pairs = new KeyValue[]{pathPair, namePair, sizePair, mimePair};
                    map = MapUtils.mapOf(pairs);
                }
                catch (Exception e) {
                    // Any exception while handling one URI drops only that URI; the loop goes on
                    // with the rest.
                    map = null;
                }
                if (map == null) continue;
                pickedResults.add(map);
            }
            // The list is posted even when it is empty, so the handler always gets a reply.
            mainActivity.mainHandler.post(new FetchTask(16, returnHandler, pickedResults));
        }
        catch (Throwable throwable) {
            // Any throwable that escapes is rethrown unchecked, with its original type kept.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Turns AF, AE and AWB points into metering regions within the camera's limits and cancels any
     * earlier metering run. It then installs a new capture callback and schedules a timeout and an
     * optional auto-reset.
     */
    private final void startFocusAndMetering2() {
        CameraController controller = (CameraController)this.field1;
        Request request = (Request)this.field2;
        FocusMeteringActionWrapper meteringActionWrapper = (FocusMeteringActionWrapper)this.field3;
        // An inactive camera fails the request at once, and no state changes.
        if (!controller.active) {
            request.fail(new CameraException("Camera is not active."));
            return;
        }
        Rect cropRegion = ((Viewport)controller.camera.config.viewport).cropRect();
        Rational aspectRatio;
        // The controller's own aspect ratio wins; otherwise the crop rectangle's size is used.
        // Example: a 1920x1080 crop gives 1920/1080.
        if (controller.aspectRatio != null) {
            aspectRatio = controller.aspectRatio;
        } else {
            Rect viewportRect = ((Viewport)controller.camera.config.viewport).cropRect();
            aspectRatio = new Rational(viewportRect.width(), viewportRect.height());
        }
        List afPoints = meteringActionWrapper.afPoints;
        // A missing maximum-region count is treated as 0. The last argument to createRegions is 1
        // for AF, 2 for AE and 4 for AWB.
        Integer maxAf = (Integer)controller.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        if (maxAf == null) {
            maxAf = 0;
        }
        List afRegions = controller.createRegions(afPoints, maxAf, aspectRatio, cropRegion, 1);
        List aePoints = meteringActionWrapper.aePoints;
        Integer maxAe = (Integer)controller.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        if (maxAe == null) {
            maxAe = 0;
        }
        List aeRegions = controller.createRegions(aePoints, maxAe, aspectRatio, cropRegion, 2);
        List awbPoints = meteringActionWrapper.awbPoints;
        Integer maxAwb = (Integer)controller.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        if (maxAwb == null) {
            maxAwb = 0;
        }
        List awbRegions = controller.createRegions(awbPoints, maxAwb, aspectRatio, cropRegion, 4);
        // If no points produce a region for any of the three modes, the request fails and earlier
        // requests stay untouched.
        if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
            request.fail(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
            return;
        }
        // Any pending AF or AE request is failed with a cancellation message, and any pending
        // reset is cancelled, before the new request takes over.
        controller.camera.removeCaptureCallback(controller.focusCallback);
        if (controller.pendingAfRequest != null) {
            controller.pendingAfRequest.fail(new CameraException("Cancelled by another startFocusAndMetering()"));
            controller.pendingAfRequest = null;
        }
        controller.camera.removeCaptureCallback(controller.aeCallback);
        if (controller.pendingAeRequest != null) {
            controller.pendingAeRequest.fail(new CameraException("Cancelled by another startFocusAndMetering()"));
            controller.pendingAeRequest = null;
        }
        if (controller.resetFuture != null) {
            controller.resetFuture.cancel(true);
            controller.resetFuture = null;
        }
        // Stored as the pending AF request, so a later call to this method fails it as cancelled.
        controller.pendingAfRequest = request;
        MeteringRectangle[] emptyRectangles = CameraController.EMPTY_RECTANGLES;
        // toArray with the shared empty array gives typed arrays, and an empty list gives an empty
        // array.
        MeteringRectangle[] requestAfRegions = (MeteringRectangle[])afRegions.toArray(emptyRectangles);
        MeteringRectangle[] requestAeRegions = (MeteringRectangle[])aeRegions.toArray(emptyRectangles);
        MeteringRectangle[] requestAwbRegions = (MeteringRectangle[])awbRegions.toArray(emptyRectangles);
        CameraScheduler cameraScheduler = controller.scheduler;
        Camera2Session camera2Session = controller.camera;
        camera2Session.removeCaptureCallback(controller.focusCallback);
        if (controller.resetFuture != null) {
            controller.resetFuture.cancel(true);
            controller.resetFuture = null;
        }
        if (controller.timeoutFuture != null) {
            controller.timeoutFuture.cancel(true);
            controller.timeoutFuture = null;
        }
        controller.afRegions = requestAfRegions;
        controller.aeRegions = requestAeRegions;
        controller.awbRegions = requestAwbRegions;
        long resetTimestamp;
        // With AF regions, focusing starts, AE and AWB are unlocked and AF is triggered. Without
        // them, AE is marked locked and nothing is triggered. In both cases the timestamp is read
        // before any trigger.
        if (requestAfRegions.length > 0) {
            controller.focusing = true;
            controller.aeLocked = false;
            controller.awbLocked = false;
            resetTimestamp = camera2Session.getTimestamp();
            controller.triggerAf(true);
        } else {
            controller.focusing = false;
            controller.aeLocked = true;
            controller.awbLocked = false;
            resetTimestamp = camera2Session.getTimestamp();
        }
        controller.afState = 0;
        // The callback is told whether camera state 1 currently reads 1, together with the reset
        // timestamp.
        boolean usingMeteringRegions = camera2Session.readState(1) == 1;
        camera2Session.addCaptureCallback(controller.focusCallback = new MeteringCaptureCallback(controller, usingMeteringRegions, resetTimestamp));
        // Each run increments timeoutCounter, and both scheduled tasks carry this id, which sets
        // them apart from tasks scheduled by earlier runs.
        long timeoutId = controller.timeoutCounter + 1L;
        controller.timeoutCounter = timeoutId;
        TimeoutTask focusTimeoutTask = new TimeoutTask(0, timeoutId, controller);
        // The timeout fires after 5000 ms. A reset is scheduled after durationMs only when
        // durationMs is positive. Example: 3000 schedules a reset three seconds later, and 0
        // schedules none.
        controller.timeoutFuture = cameraScheduler.schedule(focusTimeoutTask, 5000L, TimeUnit.MILLISECONDS);
        long durationMs = meteringActionWrapper.durationMs;
        if (durationMs > 0L) {
            controller.resetFuture = cameraScheduler.schedule(new TimeoutTask(1, timeoutId, controller), durationMs, TimeUnit.MILLISECONDS);
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is not checked at run time, so the original throwable is thrown as it is.
        // The RuntimeException return type lets callers write throw at the call site.
        throw (T)throwable;
    }

    /**
     * General constructor. The arguments go, in order, into taskKind and the three fields, and
     * run() casts them according to the kind.
     */
    public BackgroundTask(int n, Object object, Object object2, Object object3) {
        this.taskKind = n;
        this.field1 = object;
        this.field2 = object2;
        this.field3 = object3;
    }

    /**
     * Builds a kind 8 task that sends the message on the client's channel and completes the
     * request.
     */
    public BackgroundTask(RpcClient client, RpcMessage message, Request request) {
        Map<String, String> map;
        this.taskKind = 8;
        map = Collections.EMPTY_MAP;
        this.field1 = client;
        this.field2 = message;
        this.field3 = request;
    }

    /**
     * Builds a kind 10 task that sends the message on the stream client's channel and completes
     * the request.
     */
    public BackgroundTask(StreamClient client, RpcMessage message, Request request) {
        Map<String, String> map;
        this.taskKind = 10;
        map = Collections.EMPTY_MAP;
        this.field1 = client;
        this.field2 = message;
        this.field3 = request;
    }

    /**
     * Kind 13 stores the throwable in field1 and the sink and string in field2 and field3,
     * matching the casts in run().
     */
    public BackgroundTask(ResultSink resultSink, int n, String string, Throwable throwable) {
        this.taskKind = 13;
        this.field2 = resultSink;
        this.field3 = string;
        this.field1 = throwable;
    }
}
