/*
 * Runs the numbered BackgroundTask variants for camera focus, screen flash, zero-shutter-lag
 * buffering, stream updates, video encoders and audio directly on the test thread, then checks the
 * state they leave behind. The session and controller fields are shared by every call within a
 * test, so each focus() call reconfigures the controller that later assertions read. Capture
 * results are fed into the session by hand, and their timestamps decide whether a result counts as
 * arriving after the regions were applied. Timeouts are posted to the main looper, and the tests
 * advance its shadow clock to fire them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.*;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.AudioTrack;
import android.os.*;
import android.view.Surface;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraInternalsTest {
    private final Camera2Session session = new Camera2Session();
    private final Looper main = Looper.getMainLooper();
    /**
     * The scheduler posts to the main looper, so focus timeouts and auto-cancel run only when a
     * test idles or advances the shadow looper.
     */
    private final CameraController controller = new CameraController(session, new CameraScheduler(new Handler(main)));

    /**
     * Sets up a 4000x3000 viewport and the given region limit, then runs task 26 synchronously
     * with two points, one at the centre and one left of it, for AF, AE and AWB. The request it
     * returns completes later, when capture results arrive or the timers fire.
     */
    private Request focus(int maxRegions, long durationMs) {
        controller.active = true;
        session.config.viewport = new Viewport(new Rect(0, 0, 4000, 3000));
        session.characteristics.put(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, maxRegions);
        // putIfAbsent keeps an AF mode list a test has already replaced, so an empty list stays in
        // place across later focus() calls.
        session.characteristics.putIfAbsent(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {1}); // AUTO
        List<Object> points = List.of(new FocusMeteringActionWrapper.Point(0.5f, 0.5f, 0.1f), new FocusMeteringActionWrapper.Point(0.2f, 0.5f, 0.1f));
        Request request = new Request();
        new BackgroundTask(26, controller, request, new FocusMeteringActionWrapper(points, points, points, durationMs)).run();
        return request;
    }

    /**
     * Only meaningful for a request that completed with an error; the message is compared against
     * the controller's fixed texts.
     */
    private static String failure(Request request) {
        return request.getError().getMessage();
    }

    @Test
    public void focusAndMeteringLocksFocusOnTheFirstRegions() {
        // With one region allowed only the centre point is used: 0.1 of 4000 gives a width of 400
        // and 0.1 of 3000 gives a height of 300, centred on (2000, 1500), which is the rectangle
        // below.
        Request request = focus(1, 0);
        assertEquals(new Rect(1800, 1350, 2200, 1650), controller.afRegions[0].getRect());
        // A locked state stamped just before the regions were applied is ignored, and an active
        // scan after them leaves the request pending; only a later locked state completes it with
        // true.
        session.onCaptureResult(CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED, session.getTimestamp() - 1); // before the regions
        session.onCaptureResult(CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN, session.getTimestamp());
        assertFalse(request.isDone());
        session.onCaptureResult(CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED, session.getTimestamp());
        assertEquals(Boolean.TRUE, request.getValue());
        // AF asked of a camera that does not run it in AUTO mode: answered as focused at once.
        session.characteristics.put(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[0]);
        Request noAuto = focus(1, 0);
        // Even an inactive AF state completes this request with true, because the mode list
        // offered no AUTO mode.
        session.onCaptureResult(CaptureResult.CONTROL_AF_STATE_INACTIVE, session.getTimestamp());
        assertEquals(Boolean.TRUE, noAuto.getValue());
    }

    @Test
    public void focusAndMeteringFailures() {
        Request off = new Request();
        // The controller has not yet been marked active, so the task fails without reading its
        // action argument.
        new BackgroundTask(26, controller, off, null).run();
        assertEquals("Camera is not active.", failure(off));
        // With zero regions allowed none of the points can be used, so the request fails at once.
        assertTrue(failure(focus(0, 0)).startsWith("None of the specified"));
        Request first = focus(2, 0);
        // An AE request left pending from the first call must be failed by the second call with
        // the same cancellation message as the first request.
        controller.pendingAeRequest = new Request();
        Request ae = controller.pendingAeRequest;
        Request second = focus(2, 0);
        assertEquals(failure(first), failure(ae));
        assertEquals("Cancelled by another startFocusAndMetering()", failure(ae));
        // The newer request stays pending; only the older ones are cancelled.
        assertFalse(second.isDone());
    }

    @Test
    public void focusTimeoutAndAutoReset() {
        // A duration of 0 still times out: after 4999 ms the request is open, and at 5000 ms it
        // completes with false while the focus regions stay in place.
        Request request = focus(1, 0);
        shadowOf(main).idleFor(Duration.ofMillis(4999));
        assertFalse(request.isDone());
        shadowOf(main).idleFor(Duration.ofMillis(1));
        assertEquals(Boolean.FALSE, request.getValue());
        assertEquals(1, controller.afRegions.length); // no reset
        // A 3000 ms auto-cancel duration cancels the request, clears the AF regions and sets an AF
        // cancel trigger on the session.
        Request reset = focus(1, 3000);
        shadowOf(main).idleFor(Duration.ofMillis(3000));
        assertEquals("Cancelled by cancelFocusAndMetering()", failure(reset));
        assertEquals(0, controller.afRegions.length);
        assertEquals(CaptureRequest.CONTROL_AF_TRIGGER_CANCEL, session.afTrigger);
    }

    @Test
    public void screenFlashAndSurfacePrepared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Request request = new Request();
        // Task 4 copies the flash state's brightness into the window attributes and completes the
        // request once that is applied.
        new BackgroundTask(4, new CaptureScreenFlash(activity.getWindow()), new AtomicReference<>(new ScreenFlashState(1f)), request).run();
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertTrue(request.isDone());
        Surface surface = new Surface(new SurfaceTexture(0));
        List<Surface> prepared = new ArrayList<>();
        // Task 5 passes the surface to the state callback's onSurfacePrepared with the session
        // argument null, so the list records exactly that surface.
        new BackgroundTask(5, new CaptureSurfaceCallback(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) {}
            public void onConfigureFailed(CameraCaptureSession s) {}
            public void onSurfacePrepared(CameraCaptureSession s, Surface p) { prepared.add(p); }
        }), null, surface).run();
        assertEquals(List.of(surface), prepared);
    }

    @Test
    public void zslKeepsTheLatestImage() {
        // The reader holds up to two frames. The first call keeps frame 2, and the second keeps
        // frame 3 and closes frame 2 because the one-slot ring is full. Once 3 is dequeued and 4
        // is kept, frame 5 is dropped, because both earlier images are still open.
        ZslController zsl = new ZslController(1);
        Event reader = new Event(2);
        CameraPigeonHandler handler = new CameraPigeonHandler(zsl, 0);
        reader.onFrame(1);
        reader.onFrame(2);
        handler.handleImage(reader);
        reader.onFrame(3);
        handler.handleImage(reader); // the ring is full: image 2 is closed
        CapturedImage taken = zsl.imageBuffer.dequeue();
        reader.onFrame(4);
        handler.handleImage(reader);
        reader.onFrame(5);
        handler.handleImage(reader); // both images are held (3, 4): nothing kept
        assertEquals(3, taken.timestamp);
        assertEquals(4, zsl.imageBuffer.dequeue().timestamp);
    }

    @Test
    public void streamUpdateCompletesOnItsTagAndCleansUp() {
        SurfaceControllerHolder holder = new SurfaceControllerHolder();
        Request request = new Request();
        CameraPigeonHandler handler = new CameraPigeonHandler(holder, 0);
        Object label = handler.registerStreamUpdates(request);
        assertTrue(((String) label).endsWith(String.format("streamUpdate[0x%x]", request.hashCode())));
        holder.sessionBuilder.captureCompleted(new TagBundle());
        assertFalse(request.isDone());
        holder.sessionBuilder.captureCompleted(holder.sessionBuilder.tagBundle);
        assertTrue(request.isDone());
        assertTrue(holder.sessionBuilder.callbacks.isEmpty());
        Request cancelled = new Request();
        handler.registerStreamUpdates(cancelled);
        cancelled.fail(new CancellationException());
        assertTrue(holder.sessionBuilder.callbacks.isEmpty());
    }

    /**
     * Records codec calls in order as one space-separated string, so each test compares the whole
     * sequence at once.
     */
    static final class Codec implements VideoEncoder.Codec {
        String calls = "";
        public void stop() { calls += "stop "; }
        public void flush() { calls += "flush "; }
        public void release() { calls += "release "; }
    }

    @Test
    public void encoderStopsOrFlushesThenActsOnTheNewState() {
        Codec codec = new Codec();
        VideoEncoder surface = new VideoEncoder(codec, new SurfaceEncoder());
        surface.drainedListener = () -> codec.calls += "drained ";
        // In state 6 a surface encoder is flushed, not stopped; the drained listener runs before
        // release, and the task ends with the encoder in state 1.
        new BackgroundTask(14, surface, new ArrayList<>(), (Runnable) () -> surface.state = 6).run();
        assertEquals("flush drained release ", codec.calls); // flushed: not stopped again
        assertEquals(1, surface.state);
        Codec codec2 = new Codec();
        VideoEncoder errored = new VideoEncoder(codec2, null); // buffer input
        // State 8 on a buffer-input encoder means the stop comes only after the runnable has run,
        // and the state returns to 1 without a release.
        errored.state = 8;
        new BackgroundTask(14, errored, new ArrayList<>(), (Runnable) () -> {}).run();
        assertEquals("stop ", codec2.calls); // only after the runnable
        assertEquals(1, errored.state);
        // Setting state 7 from inside the runnable makes the task stop again and then release the
        // codec.
        new BackgroundTask(14, errored, new ArrayList<>(), (Runnable) () -> errored.state = 7).run();
        assertEquals("stop stop release ", codec2.calls);
    }

    @Test
    public void encoderObserversAndResults() {
        ObserverRegistry registry = new ObserverRegistry("value");
        List<Object> seen = new ArrayList<>();
        ObserverKey key = seen::add;
        // Registering an observer delivers the registry's current value to it through the given
        // executor at once.
        new BackgroundTask(15, registry, key, Executors.defaultExecutor()).run();
        assertEquals(List.of("value"), seen);
        ResultSink sink = new ResultSink() {
            public void deliver(PigeonUtils result) { seen.add(result.value); }
            public void dispatch(ErrorEvent event) {}
        };
        ResultDispatcher dispatcher = new ResultDispatcher(new VideoEncoder(null, null));
        // The first dispatch delivers an empty value; once the encoder is in state 8 nothing is
        // delivered, so the list gains only one entry.
        new BackgroundTask(16, dispatcher, Executors.defaultExecutor(), sink).run();
        dispatcher.encoder.state = 8;
        new BackgroundTask(16, dispatcher, Executors.defaultExecutor(), sink).run();
        assertEquals(List.of("value", EmptyValue.INSTANCE), seen); // none in state 8
    }

    @Test
    public void audioCallbacksBeforeStartAndTheSharedExecutor() throws Exception {
        AudioSource source = new AudioSource();
        Executor executor = Executors.defaultExecutor();
        // An executor given while the source is STARTED is not stored; only a CONFIGURED source
        // takes it.
        source.state = AudioSource.State.STARTED;
        new BackgroundTask(1, source, executor, null).run();
        assertNull(source.executor);
        source.state = AudioSource.State.CONFIGURED;
        new BackgroundTask(1, source, executor, null).run();
        assertSame(executor, source.executor);
        AudioInput input = new AudioInput(RuntimeEnvironment.getApplication(), 1);
        List<Boolean> told = new ArrayList<>();
        AudioCallback callback = told::add;
        // Running the same task twice must reuse the first callback adapter rather than register a
        // second one.
        Runnable set = new BackgroundTask(3, new AudioStream(input), callback, new AudioErrorListener() {});
        set.run();
        AudioCallbackAdapter adapter = input.adapter;
        set.run();
        assertSame(adapter, input.adapter);
        ShadowAudioManager audio = shadowOf(input.context.getSystemService(AudioManager.class));
        // A silenced active recording configuration makes the registered callback report true
        // once.
        AudioRecordingConfiguration config = audio.createActiveRecordingConfiguration(1, 1, "app");
        ReflectionHelpers.setField(config, "mClientSilenced", true);
        audio.setActiveRecordingConfigurations(List.of(config), true);
        assertEquals(List.of(true), told);
        input.started.set(true);
        // Once the input has started, setting callbacks throws and the earlier callback stays in
        // place.
        assertThrows(IllegalArgumentException.class, new BackgroundTask(3, new AudioStream(input), null, null)::run);
        assertSame(callback, input.callback);

        ExecutorService shared = java.util.concurrent.Executors.newSingleThreadExecutor();
        SharedExecutor.executor = shared;
        // Two users share one executor: each task 2 run drops one reference, and only the last one
        // shuts the executor down and clears the static field.
        SharedExecutor.refCount = 2;
        PendingAudioTrack pending = new PendingAudioTrack();
        for (int user = 2; user > 0; user--) {
            assertFalse(shared.isShutdown());
            new BackgroundTask(2, new AudioTrack(3, 8000, 4, 2, 1024, 1), new Handler(main), pending).run();
        }
        assertTrue(shared.isShutdown()); // by the last user
        assertNull(SharedExecutor.executor);
        // Releasing the pending track is posted to the handler, so it happens only after the main
        // looper runs.
        shadowOf(main).idle();
        assertTrue(pending.released);
    }

    @Test
    public void convertApplyAndSchedule() throws Exception {
        // Converting 10000 gives 480; 500000 is capped at 999 and a negative input is raised to 0.
        ChannelCallbackAdapter clock = new ChannelCallbackAdapter(new Timebase(48000, 1000), 0);
        assertEquals(480, clock.convert(10000));
        assertEquals(999, clock.convert(500000));
        assertEquals(0, clock.convert(-5));
        AsyncInvoker invoker = new AsyncInvoker(Runnable::run, input -> input + "!");
        // apply hands the input to the invoker's function on the direct executor, so the future
        // already holds "a!".
        assertEquals("a!", new ChannelCallbackAdapter(invoker, 0).apply("a").get());
        Controller owner = new Controller();
        CompletableFuture<Boolean> held = new CompletableFuture<>();
        // The scheduled action runs while the owner's control lock is held, which the future
        // records for the check below.
        new ChannelCallbackAdapter(owner, 0).schedule(10, () -> held.complete(Thread.holdsLock(owner.controlLock)));
        assertTrue(held.get(5, TimeUnit.SECONDS));
    }
}
