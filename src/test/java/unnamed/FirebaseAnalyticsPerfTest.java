/*
 * Drives the analytics, performance-trace, session, remote-config, personalization, event-store
 * and task-completion paths through numbered task and handler variants, and checks the clients,
 * stores and registries they write to. Calls that answer through the reply channel add their
 * replies in call order to one list, so lastValue reads the reply to the latest call. The trace
 * registry keeps its maps and id counter in static fields, so values read early in a test stay
 * valid for later calls in the same test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.PowerManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAnalyticsPerfTest {
    private final List<Object> replies = new ArrayList<>();
    /**
     * Every reply the channel sends is appended here, successes and errors alike.
     */
    private final ReplyChannel channel = new ReplyChannel(replies::add);

    private Object lastValue() {
        // Replies are wrapped; an error reply carries an ErrorWrapper in its value field, which
        // callers check with instanceof.
        return ((PigeonUtils) replies.get(replies.size() - 1)).value;
    }

    @Test
    public void analyticsEventGoesToTheMeasurementClient_missingAnalyticsFails() throws Exception {
        // A direct executor makes the client record events on the calling thread, so they can be
        // read right after the task.
        MeasurementClient client = new MeasurementClient(Runnable::run);
        AnalyticsHolder holder = new AnalyticsHolder();
        holder.analytics = new FirebaseAnalytics(client);
        TaskCompletionSource done = new TaskCompletionSource();
        new BackgroundTask(20, holder, "login", done).run();
        assertNull(done.task.get());
        // Each recorded event holds the origin, the event name and its parameters, which are null
        // here.
        assertArrayEquals(new Object[]{"app", "login", null}, client.events.get(0));

        TaskCompletionSource failed = new TaskCompletionSource();
        // A holder with no analytics instance fails the task with IllegalStateException, not a
        // null result.
        new BackgroundTask(20, new AnalyticsHolder(), "login", failed).run();
        try {
            failed.task.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void sessionValueAndLogRunOnTheWorker_failureIsReported() throws Exception {
        SessionTracker tracker = AppSession.getInstance().session;
        Dispatcher dispatcher = (Dispatcher) tracker.workers.main;
        new BackgroundTask(21, "user-7", channel, new ThreadPool()).run();
        // Both calls reply with the empty value at once; the actual work is queued on the
        // tracker's worker.
        assertSame(EmptyValue.INSTANCE, lastValue());
        new BackgroundTask(22, "opened", channel, new ThreadPool()).run();
        assertSame(EmptyValue.INSTANCE, lastValue());
        // Waiting on an empty task submitted after the two calls lets the queued work finish
        // before the checks, provided the worker runs its tasks in order.
        dispatcher.worker.submit(() -> { }).get();
        assertEquals("user-7", tracker.value);
        // Log entries are stored as a number followed by the message.
        assertTrue(tracker.log.get(tracker.log.size() - 1).matches("\\d+ opened"));

        dispatcher.worker.shutdown();
        // With the worker shut down the submission fails, and the failure comes back as an error
        // reply instead of escaping the task.
        new BackgroundTask(22, "late", channel, new ThreadPool()).run();
        assertTrue(lastValue() instanceof ErrorWrapper);
    }

    @Test
    public void traceAndMetricAnswerIds_stopAllClearsBoth_unknownMethodIsAnError() throws Exception {
        // The counter is read before the trace starts, yet the metric gets exactly that id, so
        // starting a trace does not advance it.
        int metrics = TraceRegistry.nextId;
        new BackgroundTask(24, "load", channel, new TraceRegistry()).run();
        Trace trace = (Trace) TraceRegistry.traces.get(((Long) lastValue()).intValue());
        new BackgroundTask(25, new HttpRequest("https://x/y", HttpRequest.Method.POST), channel, new TraceRegistry()).run();
        assertEquals((long) metrics, lastValue());
        PerfCounter counter = (PerfCounter) TraceRegistry.sessions.get(metrics);
        assertEquals("https://x/y", counter.recorder.url);
        assertEquals("POST", counter.recorder.method);
        assertTrue(counter.recorder.startMillis > 0);

        // An UNKNOWN method fails with UnknownMethodException after an id was taken, leaving the
        // counter one past the metric's id.
        new BackgroundTask(25, new HttpRequest("https://x", HttpRequest.Method.UNKNOWN), channel, new TraceRegistry()).run();
        assertTrue(((ErrorWrapper) lastValue()).exception instanceof UnknownMethodException);
        assertEquals(metrics + 1, TraceRegistry.nextId);

        TaskCompletionSource stopped = new TaskCompletionSource();
        // Kind 8 stops every trace and metric, hands each one to the default sink and empties both
        // maps; kind 9 then answers with an empty map.
        new FirebaseMessagingTask(8, stopped).run();
        assertNull(stopped.task.get());
        assertTrue(TraceRegistry.traces.isEmpty() && TraceRegistry.sessions.isEmpty());
        assertTrue(MetricSink.DEFAULT.logged.contains(trace) && MetricSink.DEFAULT.logged.contains(counter.recorder));
        TaskCompletionSource empty = new TaskCompletionSource();
        new FirebaseMessagingTask(9, empty).run();
        assertEquals(0, ((Map) empty.task.get()).size());
    }

    @Test
    public void rolloutsSubscriberGetsTheActiveConfig() {
        RemoteConfigRegistry registry = new RemoteConfigRegistry(Runnable::run);
        MessageChannel handler = registry.getInstance("firebase").rolloutsHandler;
        ((ConfigCache) handler.cache).active = "config-1";
        RolloutsSubscriber subscriber = new RolloutsSubscriber();
        // Once the provider is ready the subscriber is registered with the handler and receives
        // the current config.
        new CameraPigeonHandler(subscriber, 0).onConfigReady(new LazyProvider(() -> registry));
        assertEquals("config-1", subscriber.state);
        assertTrue(handler.subscribers.contains(subscriber));
    }

    @Test
    public void personalizationIsLoggedOncePerChoice_noAnalyticsLogsNothing() throws Exception {
        MeasurementClient client = new MeasurementClient(Runnable::run);
        Holder analytics = new Holder();
        ArmSelector selector = new ArmSelector(new CompositeHolder(analytics, new java.util.HashMap<>()));
        ArmAssignment first = new ArmAssignment(new JSONObject("{\"k\":{\"choiceId\":\"c1\",\"group\":\"g\"}}"), new JSONObject("{\"k\":\"v\"}"));
        // With no analytics in the holder the call logs nothing.
        new BackgroundTask(7, selector, "k", first).run();
        assertTrue(client.events.isEmpty());

        analytics.value = new AnalyticsLogger(client);
        new BackgroundTask(7, selector, "k", first).run();
        // The same choice sent twice logs only once, as two events: a personalization_assignment
        // event with the arm value and an arm index of -1, then a second event whose bundle
        // carries the choice id.
        new BackgroundTask(7, selector, "k", first).run();
        assertEquals(2, client.events.size());
        Bundle logged = (Bundle) client.events.get(0)[2];
        assertEquals("personalization_assignment", client.events.get(0)[1]);
        assertEquals("v", logged.getString("arm_value"));
        assertEquals(-1, logged.getInt("arm_index"));
        assertEquals("c1", ((Bundle) client.events.get(1)[2]).getString("_fpid"));

        // A new choice id logs its own pair of events, bringing the total to four.
        new BackgroundTask(7, selector, "k", new ArmAssignment(new JSONObject("{\"k\":{\"choiceId\":\"c2\"}}"), first.defaults)).run();
        assertEquals(4, client.events.size());
    }

    @Test
    public void droppedRowsClearedAndUploadStamped_contextsWithEventsRescheduled() {
        // The store reads time through this array, so the test can move the clock between the
        // inserts and the upload.
        long[] now = {1000};
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), null, () -> now[0]);
        SQLiteDatabase db = store.getDatabase();
        db.execSQL("INSERT INTO log_event_dropped DEFAULT VALUES");
        // Context 1 has two events and context 2 has none, so only context 1 can be rescheduled.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, ?, 2, ?), (2, 'idle', 0, NULL)", new Object[]{"cct", "AQI="});
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1)");
        now[0] = 5000;
        // Handler variant 17 clears the dropped-event rows and stamps the last upload time with
        // the current clock value, 5000.
        new CameraPigeonHandler(new StoreProvider(store), 17).call();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(5000, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        ContextBuilder scheduler = new ContextBuilder();
        new CameraPigeonHandler(new MessageChannel(store, null, scheduler), 0).call();
        // Running the scan twice over the same store schedules the same context only once, so the
        // map keeps one key.
        new CameraPigeonHandler(new MessageChannel(store, null, scheduler), 0).call(); // the same context again
        assertEquals(1, scheduler.scheduled.size());
        TransportContextInfo context = scheduler.scheduled.keySet().iterator().next();
        assertEquals("cct", context.backendName);
        // The stored priority value 2 is read back as HIGHEST, and the stored extras come back as
        // the bytes asserted below.
        assertEquals(PriorityMapping.HIGHEST, context.priority);
        assertArrayEquals(new byte[]{1, 2}, context.extras);
        assertEquals(Integer.valueOf(1), scheduler.scheduled.get(context));
        store.close();
    }

    @Test
    public void completionsReleaseCompleteCancelAndCountDown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PowerManager.WakeLock lock = ((PowerManager) app.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t:wake");
        lock.acquire();
        WakeLockHelper.wakeLock = lock;
        Intent intent = new Intent().putExtra(WakeLockHelper.EXTRA_WAKEFUL, true);
        Task task = new Task(null);
        // Handler variant 24 releases the held wake lock and sets the intent's wakeful extra to
        // false.
        new CameraPigeonHandler(intent, 24).onComplete(task);
        assertFalse(lock.isHeld());
        assertFalse(intent.getBooleanExtra(WakeLockHelper.EXTRA_WAKEFUL, true));

        TaskCompletionSource completion = new TaskCompletionSource();
        // Variant 25 completes the operation's completion source once the task completes.
        new CameraPigeonHandler(new PendingOperation(completion), 25).onComplete(task);
        assertTrue(completion.task.isDone());

        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> timeout = timer.schedule(() -> { }, 1, TimeUnit.HOURS);
        // Variant 0 given a scheduled future cancels it when the task completes, so the hour-long
        // timeout never fires.
        new CameraPigeonHandler(timeout, 0).onComplete(task);
        assertTrue(timeout.isCancelled());
        timer.shutdown();

        CountDownLatch latch = new CountDownLatch(1);
        // The same variant given a latch counts it down through then().
        new CameraPigeonHandler(latch, 0).then(task);
        assertEquals(0, latch.getCount());
    }
}
