/*
 * Multiplexes many unrelated callback interfaces onto one small object that holds a kind number
 * and a value. Each method casts the value to the type it needs, and several methods switch on
 * kind to pick a behaviour. The methods cover appending cue samples, SQLite cleanup and
 * rescheduling of transport contexts, queueing camera images, tagging video stream updates,
 * registering a rollouts subscriber, creating pigeon instances, finishing tasks, and decoding Dart
 * replies. The two final fields are the only state. A caller must pair a kind with a value of the
 * matching type, or the cast in the invoked method throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraPigeonHandler
        implements
        ImageAvailableListener, DeferredHandler,
        ViewMatcher,
        TaskContinuation,
        EventConsumer,
        MessageHandler,
        FutureFunction,
        Fetcher,
        Cancelable,
        CompletionListener,
        TimestampConverter {
    /**
     * Picks the branch in the switching methods. The shown cases are 0, 1, 2, 3 and 5 for pigeon
     * replies, 10 for repeating scheduling, 13 for cue samples, 17 for SQL cleanup, and 24 and 25
     * for task completion. Any other kind falls through to each switch's default.
     */
    public final int kind;
    /**
     * The single target for every method. Its required type depends on which method runs and,
     * where a switch applies, on kind.
     */
    public final Object value;

    /**
     * The messenger argument is not stored. Kind 21 has no case in any switch, so this instance
     * always takes the default branches, which suits registerStreamUpdates and its
     * SurfaceControllerHolder value.
     */
    public CameraPigeonHandler(StreamOwner binaryMessenger, SurfaceControllerHolder hostCameraXLibrary) {
        this.kind = 21;
        this.value = hostCameraXLibrary;
    }

    @Override
    public boolean matchesAnyClass(View view) {
        // Value must be a Class array here. The loop returns on the first class the view is an
        // instance of. An empty array, or a null view, for which isInstance is false, gives false.
        for (Class<?> cls : (Class[]) this.value) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object target = this.value;
        switch (i) {
            // Every cue batch becomes a sample: its start time plus bytes encoded from its
            // duration and cue list. The sample is always kept in writer.samples, even when it is
            // not written now.
            case 13:
                SampleWriter writer = (SampleWriter) target;
                TimedCues timedCues = (TimedCues) obj;
                long j = timedCues.startTimeUs;
                CueList cueList = timedCues.cueList;
                byte[] bytes = CaptureEvent.encode(timedCues.durationUs, cueList);
                EncodedSample sample = new EncodedSample(j, bytes);
                writer.samples.add(sample);
                long j2 = writer.seekTimeUs;
                // When seekTimeUs equals Long.MIN_VALUE + 1, the end-time check is skipped and the
                // sample is written. Otherwise, cues ending before the seek time are only stored.
                // For example, with seek 5,000,000, a batch ending at 4,000,000 is stored but not
                // written, and one ending at 6,000,000 is written.
                if (j2 != -9223372036854775807L) {
                    if (timedCues.endTimeUs < j2) {
                        return;
                    }
                }
                writer.writeSample(sample);
                return;
            // Any kind other than 13 hands the cues unchanged to a CueSink value.
            default:
                ((CueSink) target).consume((TimedCues) obj);
                return;
        }
    }

    @Override
    public void dispatch(long j, ParsableBuffer buffer) {
        // Both branches pass the time and buffer to the outputs of a SeiOutputHolder value. Kind
        // 10 uses the repeating scheduler, and every other kind uses the one-shot scheduler.
        switch (this.kind) {
            case 10:
                Scheduler.scheduleRepeating(j, buffer, ((SeiOutputHolder) this.value).outputs);
                return;
            default:
                Scheduler.scheduleOnce(j, buffer, ((SeiOutputHolder) this.value).outputs);
                return;
        }
    }

    @Override
    public Object call() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            // Both statements run in one transaction. If either throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back both, so dropped events are never cleared
            // without the upload time also being set. The clock time is appended to the SQL as a
            // plain number.
            case 17:
                EventStore eventStore = (EventStore) ((StoreProvider) obj).store;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            // Reads each distinct transport context that has at least one row in events. Column 1
            // is the backend name, column 2 the numeric priority, and column 3 optional Base64
            // extras.
            default:
                MessageChannel messageChannel = (MessageChannel) obj;
                SQLiteDatabase database2 = ((EventStore) messageChannel.store).getDatabase();
                database2.beginTransaction();
                ArrayList contexts;
                try {
                    Cursor rawQuery = database2.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        contexts = new ArrayList<>();
                        while (rawQuery.moveToNext()) {
                            ContextBuilder builder = TransportContextInfo.builder();
                            builder.setBackendName(rawQuery.getString(1));
                            builder.priority = PriorityMapping.fromValue(rawQuery.getInt(2));
                            String string = rawQuery.getString(3);
                            // A null extras column stays null. Otherwise the text is decoded with
                            // Base64 flag 0, the default alphabet with line breaks allowed.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            contexts.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed in its own finally, so it is released before the
                        // transaction ends even if building a context throws.
                        rawQuery.close();
                    }
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                // Scheduling runs only after the transaction has ended, so the worker is never
                // called while the database transaction is open. Each context is passed with the
                // arguments 1 and false.
                Iterator it = contexts.iterator();
                while (it.hasNext()) {
                    ((ContextBuilder) messageChannel.worker).schedule((TransportContextInfo) it.next(), 1, false);
                }
                return null;
        }
    }

    /**
     * Ignores kind. Each call returns a fresh SplitIterator over the given text, driven by the
     * SplitterStrategy value.
     */
    public Iterator iterate(Splitter splitter, CharSequence charSequence) {
        switch (this.kind) {
            default:
                return new SplitIterator(splitter, charSequence, (SplitterStrategy) this.value);
        }
    }

    @Override
    public void handleImage(Event event) {
        ZslController controller = (ZslController) this.value;
        // getClass here only forces a NullPointerException when the value is null.
        controller.getClass();
        try {
            // A null image, meaning none is available, is skipped. An IllegalStateException from
            // acquiring is logged as a warning and swallowed, so this listener does not throw it
            // to its caller.
            CapturedImage latestImage = event.acquireLatestImage();
            if (latestImage != null) {
                controller.imageBuffer.enqueue(latestImage);
            }
        } catch (IllegalStateException e) {
            CameraLog.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public Object registerStreamUpdates(Request request) {
        // The same AtomicBoolean, starting false, is given to both the stream update callback and
        // the listener task added to the request.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        Integer valueOf = Integer.valueOf(request.hashCode());
        SurfaceControllerHolder holder = (SurfaceControllerHolder) this.value;
        // The session is tagged under this key with the request's hash code. The returned label
        // uses the same key, so a hash of 6699 gives
        // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
        String str = "androidx.camera.video.VideoCapture.streamUpdate";
        ((TagBundle) holder.sessionBuilder.tagBundle).tags.put(str, valueOf);
        StreamUpdateCallback callback = new StreamUpdateCallback(atomicBoolean, request, holder);
        // The listener is attached to the request first, on the default executor. The callback is
        // then added to the session builder.
        request.addListener(new DeferredTask(9, atomicBoolean, holder, callback), Executors.defaultExecutor());
        holder.sessionBuilder.addCallback(callback);
        String format = String.format("%s[0x%x]", str, Integer.valueOf(request.hashCode()));
        return format;
    }

    /**
     * Unwraps two levels: the value must itself be a CameraPigeonHandler whose value is a
     * MessageSink.
     */
    public void forwardTo(Message message) {
        MessageDispatcher.dispatch(message, (MessageSink) ((CameraPigeonHandler) this.value).value);
    }

    @Override
    public void onConfigReady(LazyProvider provider) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.value;
        // Uses the rollouts handler of the "firebase" RemoteConfig instance. The subscriber joins
        // its Set, where adding the same subscriber again has no effect.
        MessageChannel channel = ((RemoteConfigRegistry) ((RemoteConfigInterop) provider.get())).getInstance("firebase").rolloutsHandler;
        ((Set) channel.subscribers).add(subscriber);
        // Once the cached config task succeeds, a ListenerTask runs on the channel's worker
        // executor with the channel, the task and the subscriber. Level 3 in the log check below
        // is Log.DEBUG.
        Task task = ((ConfigCache) channel.cache).get();
        task.addOnSuccessListener((Executor) channel.worker, new ListenerTask(10, channel, task, subscriber));
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public void handleMessage(Object obj, Reply reply) {
        // The argument must be a non-null List whose first element is a non-null Long. Each
        // getClass call throws NullPointerException otherwise, and that happens before the try, so
        // no error reply is sent in that case.
        PigeonInstanceCreator creator = (PigeonInstanceCreator) this.value;
        obj.getClass();
        Object identifier = ((List) obj).get(0);
        identifier.getClass();
        long longValue = ((Long) identifier).longValue();
        List result;
        try {
            // Registers a new ProxyInstance under the identifier sent from Dart. On success the
            // reply is a one-element list holding null.
            creator.proxy.instanceManager.addInstance(longValue, new ProxyInstance(creator));
            result = ListFactory.of(null);
        } catch (Throwable th) {
            // Failures are replied, not thrown. A ChannelError keeps its code, message and
            // details. Any other throwable becomes its simple class name, its toString and its
            // cause with the stack trace.
            result = th instanceof ChannelError
                    ? ListBuilder.fromArray(new Object[]{((ChannelError) th).code, ((ChannelError) th).message, ((ChannelError) th).details})
                    : ListBuilder.fromArray(new String[]{th.getClass().getSimpleName(), th.toString(),
                            TextConcat.join("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
        }
        // Exactly one reply is sent per message, holding either the success list or the error list
        // built above.
        reply.reply(result);
    }

    @Override
    public void onComplete(Task task) {
        // The finished task itself is never read; only kind and value decide the effect.
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 24:
                WakeLockHelper.completeIntent((Intent) obj);
                return;
            // Kind 25 completes the pending operation with a null result.
            case 25:
                ((PendingOperation) obj).completion.setResult(null);
                return;
            // The default cancels a ScheduledFuture without interrupting it if it is already
            // running.
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores both kind and the task. Counting down the latch lets a thread blocked on it
        // continue, and the method always returns null.
        switch (this.kind) {
            default:
                ((CountDownLatch) this.value).countDown();
                return null;
        }
    }

    /**
     * Decodes a reply from Dart. A List with more than one element is an error with code, message
     * and details at indexes 0 to 2. A List with zero or one element is success and delivers
     * EmptyValue. A non-List, including null, becomes a "channel-error" naming the channel. The
     * code and message must be non-null, while details may be null.
     */
    @Override
    public void onPigeonMessage(Object obj) {
        int i = this.kind;
        EmptyValue unit = EmptyValue.INSTANCE;
        Object target = this.value;
        switch (i) {
            // Kinds 0 to 3 deliver to a ChannelReplyWithPersistence. They differ only in the
            // channel named in the connection error.
            case 0:
                ChannelReplyWithPersistence callback = (ChannelReplyWithPersistence) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object code = list.get(0);
                        code.getClass();
                        String str = (String) code;
                        Object message = list.get(1);
                        message.getClass();
                        // For example, ["bad", "oops", null] delivers ChannelError("bad", "oops",
                        // null) wrapped in an ErrorWrapper.
                        callback.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError(str, (String) message, (String) list.get(2)))));
                    } else {
                        callback.deliver(new PigeonUtils(unit));
                    }
                } else {
                    callback.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoCapture.pigeon_newInstance'.", ""))));
                }
                return;
            case 1:
                ChannelReplyWithPersistence callback2 = (ChannelReplyWithPersistence) target;
                if (obj instanceof List) {
                    List list2 = (List) obj;
                    if (list2.size() > 1) {
                        Object code2 = list2.get(0);
                        code2.getClass();
                        String str2 = (String) code2;
                        Object message2 = list2.get(1);
                        message2.getClass();
                        callback2.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError(str2, (String) message2, (String) list2.get(2)))));
                    } else {
                        callback2.deliver(new PigeonUtils(unit));
                    }
                } else {
                    callback2.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoOutput.pigeon_newInstance'.", ""))));
                }
                return;
            case 2:
                ChannelReplyWithPersistence callback3 = (ChannelReplyWithPersistence) target;
                if (obj instanceof List) {
                    List list3 = (List) obj;
                    if (list3.size() > 1) {
                        Object code3 = list3.get(0);
                        code3.getClass();
                        String str3 = (String) code3;
                        Object message3 = list3.get(1);
                        message3.getClass();
                        callback3.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError(str3, (String) message3, (String) list3.get(2)))));
                    } else {
                        callback3.deliver(new PigeonUtils(unit));
                    }
                } else {
                    callback3.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEvent.pigeon_newInstance'.", ""))));
                }
                return;
            case 3:
                ChannelReplyWithPersistence callback4 = (ChannelReplyWithPersistence) target;
                if (obj instanceof List) {
                    List list4 = (List) obj;
                    if (list4.size() > 1) {
                        Object code4 = list4.get(0);
                        code4.getClass();
                        String str4 = (String) code4;
                        Object message4 = list4.get(1);
                        message4.getClass();
                        callback4.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError(str4, (String) message4, (String) list4.get(2)))));
                    } else {
                        callback4.deliver(new PigeonUtils(unit));
                    }
                } else {
                    callback4.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventFinalize.pigeon_newInstance'.", ""))));
                }
                return;
            // Kind 5 and the default deliver to a plain ChannelReply. Kind 4 has no case, so it
            // takes the default and reports the ZoomState channel.
            case 5:
                ChannelReply reply = (ChannelReply) target;
                if (obj instanceof List) {
                    List list5 = (List) obj;
                    if (list5.size() > 1) {
                        Object code5 = list5.get(0);
                        code5.getClass();
                        String str5 = (String) code5;
                        Object message5 = list5.get(1);
                        message5.getClass();
                        reply.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError(str5, (String) message5, (String) list5.get(2)))));
                    } else {
                        reply.deliver(new PigeonUtils(unit));
                    }
                } else {
                    reply.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventStart.pigeon_newInstance'.", ""))));
                }
                return;
            default:
                ChannelReply reply2 = (ChannelReply) target;
                if (obj instanceof List) {
                    List list6 = (List) obj;
                    if (list6.size() > 1) {
                        Object code6 = list6.get(0);
                        code6.getClass();
                        String str6 = (String) code6;
                        Object message6 = list6.get(1);
                        message6.getClass();
                        reply2.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError(str6, (String) message6, (String) list6.get(2)))));
                    } else {
                        reply2.deliver(new PigeonUtils(unit));
                    }
                } else {
                    reply2.deliver(new PigeonUtils(new ErrorWrapper(new ChannelError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.", ""))));
                }
                return;
        }
    }

    /**
     * General constructor. The caller must choose a kind whose branches expect the type of value
     * passed.
     */
    public CameraPigeonHandler(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
