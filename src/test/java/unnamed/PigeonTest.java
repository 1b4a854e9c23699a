/*
 * Robolectric tests of the Pigeon bridge between the Android camera code and Dart. A DartExecutor
 * stands in for Dart on channels named PREFIX plus api plus ".pigeon_newInstance".
 * PigeonInstanceCreator sends native instances over those channels and registers them in the
 * proxy's instance manager. Adapters and handlers decode replies and messages coming the other
 * way. Outcomes collect in results through callback, and the messages Dart receives collect in
 * sent. Later checks in a test read these lists by index, so the order of calls matters.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import android.util.Size;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PigeonTest {
    static final String PREFIX = "dev.flutter.pigeon.camera_android_camerax.";
    final DartExecutor dart = new DartExecutor();
    final Context context = RuntimeEnvironment.getApplication();
    final PigeonProxy proxy = new PigeonProxy(dart, context);
    final PigeonInstanceCreator creator = new PigeonInstanceCreator(proxy);
    final List<PigeonUtils> results = new ArrayList<>();
    final ChannelReply callback = new ChannelReply(results::add);
    final List<Object> sent = new ArrayList<>();

    /** Plays Dart on a pigeon_newInstance channel: keeps each message and answers with answer. */
    void dart(String api, List answer) {
        // An empty answer is a success. A three-element answer is read as an error code, message
        // and details.
        dart.setMessageHandler(PREFIX + api + ".pigeon_newInstance", (m, r) -> { sent.add(m); r.reply(answer); });
    }

    static ChannelError error(PigeonUtils result) {
        // Unwraps the ChannelError carried by a failure result.
        return (ChannelError) ((ErrorWrapper) result.value).exception;
    }

    @Test
    public void createSendsIdAndFieldsOnceAndDecodesDartReply() {
        dart("FocusMeteringAction", Collections.emptyList());
        List af = Arrays.asList("af"), ae = Arrays.asList("ae"), awb = Arrays.asList("awb");
        FocusMeteringActionWrapper action = new FocusMeteringActionWrapper(af, ae, awb, 3000L);
        // The message starts with the id, then the fields in the order ae, af, awb, unlike the
        // constructor, and ends with true. The test expects 65536 as the first id handed out.
        creator.createFocusMeteringAction(action, callback);
        long id = 65536;
        assertEquals(Arrays.asList(Arrays.asList(id, ae, af, awb, true)), sent);
        assertSame(action, proxy.instanceManager.getInstance(id));
        // An empty reply becomes the shared empty value.
        assertSame(EmptyValue.INSTANCE, results.get(0).value);

        // A known instance is not sent again, and its callback is not called.
        creator.createFocusMeteringAction(action, callback);
        assertEquals(1, sent.size());
        assertEquals(1, results.size());
    }

    @Test
    public void ignoredCallsAnswerIgnoreCallsErrorAndSendNothing() {
        dart("CameraControl", Collections.emptyList());
        // With calls ignored, nothing is sent and nothing is registered. The callback still gets
        // an error coded ignore-calls-error.
        proxy.ignoreCallsToDart = true;
        CameraControl control = new CameraControl();
        creator.createCameraControl(control, callback);
        assertTrue(sent.isEmpty());
        assertFalse(proxy.instanceManager.containsInstance(control));
        assertEquals("ignore-calls-error", error(results.get(0)).code);
    }

    @Test
    public void dartErrorTripleAndMissingHandlerAreFailures() {
        // ChannelCallbackAdapter.reply (kind 29), ResultAdapter (LiveData) and onPigeonMessage.
        dart("CaptureRequestKey", Arrays.asList("bad", "no way", "why"));
        // Dart's three strings become the ChannelError's code, message and details, in that order.
        creator.createCaptureRequestKey(CaptureRequest.CONTROL_AE_LOCK, callback);
        ChannelError e = error(results.get(0));
        assertEquals(Arrays.asList("bad", "no way", "why"), Arrays.asList(e.code, e.getMessage(), e.details));

        // No handler exists for the LiveData channel, so the failure is coded channel-error and
        // names that channel in quotes.
        creator.createLiveData(new LiveDataInstance(new LiveData(), LiveDataType.ZOOM_STATE), callback);
        e = error(results.get(1));
        assertEquals("channel-error", e.code);
        assertTrue(e.message.contains("'" + PREFIX + "LiveData.pigeon_newInstance'"));

        CameraPigeonHandler handler = new CameraPigeonHandler(callback, 5);
        // Kind 5 handles three replies. A triple becomes an error with its code. A null reply
        // becomes a channel error naming the VideoRecordEventStart channel. A list holding one
        // null is a success.
        handler.onPigeonMessage(Arrays.asList("c", "m", "d"));
        handler.onPigeonMessage(null);
        handler.onPigeonMessage(Collections.singletonList(null));
        assertEquals("c", error(results.get(2)).code);
        assertTrue(error(results.get(3)).message.contains("VideoRecordEventStart.pigeon_newInstance"));
        assertSame(EmptyValue.INSTANCE, results.get(4).value);
    }

    @Test
    public void instancesFromDartAreRegisteredUnderTheirIds() {
        List<Object> replies = new ArrayList<>();
        InstanceManager manager = proxy.instanceManager;
        // Each message from Dart starts with the new id, followed by constructor arguments. Kind
        // 20 builds a Range from 2 and 5, kind 24 a Size of 640 by 480, kind 30 a key, and kind 10
        // a callback.
        new ChannelCallbackAdapter(new InstanceApi(proxy), 20).onMessage(Arrays.asList(1L, 2L, 5L), replies::add);
        new ChannelCallbackAdapter(new SizeApi(proxy), 24).onMessage(Arrays.asList(2L, 640L, 480L), replies::add);
        new ChannelCallbackAdapter(new KeyApi(proxy), 30).onMessage(Arrays.asList(3L), replies::add);
        new ChannelCallbackAdapter(new InstanceApi(proxy), 10).onMessage(Arrays.asList(4L), replies::add);
        new CameraPigeonHandler(creator, 0).handleMessage(Arrays.asList(5L), replies::add);
        // Every success is answered with a one-element list holding null.
        assertEquals(Collections.nCopies(5, Arrays.asList((Object) null)), replies);
        assertEquals(new Range<>(2, 5), manager.getInstance(1));
        assertEquals(new Size(640, 480), manager.getInstance(2));
        assertSame(CaptureRequest.CONTROL_AE_LOCK, manager.getInstance(3));
        assertTrue(manager.getInstance(4) instanceof ApiCallback);
        assertTrue(manager.getInstance(5) instanceof ProxyInstance);
    }

    @Test
    public void failuresFromDartInstancesAreAnsweredAsTriples() {
        List<Object> replies = new ArrayList<>();
        // Range rejects lower > upper; an id already in use is refused.
        new ChannelCallbackAdapter(new InstanceApi(proxy), 20).onMessage(Arrays.asList(1L, 9L, 5L), replies::add);
        // Id 7 is taken before Dart asks for it, so creating under 7 must fail.
        proxy.instanceManager.addInstance(7L, "taken");
        new CameraPigeonHandler(creator, 0).handleMessage(Arrays.asList(7L), replies::add);
        for (Object reply : replies) {
            List triple = (List) reply;
            assertEquals(3, triple.size());
            // A failure reply has three elements, starting with the exception's simple class name.
            assertEquals("IllegalArgumentException", triple.get(0));
        }
        // Neither failure registers anything: id 1 stays empty and id 7 keeps its old value.
        assertNull(proxy.instanceManager.getInstance(1));
        assertEquals("taken", proxy.instanceManager.getInstance(7));
    }

    @Test
    public void observeAndRemoveObserversFollowTheLifecycleOwner() {
        LiveData liveData = new LiveData();
        LiveDataInstance instance = new LiveDataInstance(liveData, LiveDataType.CAMERA_STATE);
        Observer observer = new Observer() { };
        creator.observe(instance, observer); // no owner: only logged
        assertEquals(0, liveData.observers.size);

        LifecycleOwner owner = new LifecycleOwner();
        // A destroyed owner refuses the observer, just as a missing owner does.
        owner.currentState = LifecycleState.DESTROYED;
        proxy.lifecycleOwner = owner;
        creator.observe(instance, observer);
        assertEquals(0, liveData.observers.size);

        owner.currentState = LifecycleState.INITIALIZED;
        // The second observe with the same owner and observer adds nothing. One registration is
        // counted on both the LiveData and the owner.
        creator.observe(instance, observer);
        creator.observe(instance, observer);
        assertEquals(1, liveData.observers.size);
        assertEquals(1, owner.observers.size());

        LifecycleOwner other = new LifecycleOwner();
        proxy.lifecycleOwner = other;
        // The same observer is not accepted under a second owner. Removal only touches the current
        // owner's observers, which are none here.
        creator.observe(instance, observer); // same observer, another owner: refused
        creator.removeObservers(instance); // other's observers only: none
        assertTrue(other.observers.isEmpty());
        assertEquals(1, liveData.observers.size);

        proxy.lifecycleOwner = owner;
        // Removing under the owning lifecycle empties both lists and clears the LiveData's head
        // entry.
        creator.removeObservers(instance);
        assertEquals(0, liveData.observers.size);
        assertNull(liveData.observers.start);
        assertTrue(owner.observers.isEmpty());
    }

    @Test
    public void tempFileIsMadeInTheCacheDir() {
        // The path points to a file that was actually created, directly in the context's cache
        // dir.
        String path = PigeonInstanceCreator.createTempFilePath(new SystemServicesProxyApi(proxy), "photo", ".jpg");
        File file = new File(path);
        assertTrue(file.isFile());
        assertEquals(context.getCacheDir(), file.getParentFile());
    }

    @Test
    public void ioExceptionIsReportedAndGivesNull() throws Exception {
        File notADir = File.createTempFile("plain", ".txt");
        Context broken = new ContextWrapper(context) {
            @Override
            public File getCacheDir() {
                // The cache dir lies under a plain file, so the file cannot be created there and
                // an IOException is raised.
                return new File(notADir, "cache");
            }
        };
        SystemServicesProxyApi api = new SystemServicesProxyApi(new PigeonProxy(dart, broken));
        assertNull(PigeonInstanceCreator.createTempFilePath(api, "photo", ".jpg"));
        // The IOException is not thrown. The call returns null and logs getTempFilePath_failure
        // under the ErrorReporter tag.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").get(0).msg.contains("getTempFilePath_failure"));
    }

    @Test
    public void taskResultsGoToTheSink() {
        List<PigeonUtils> got = new ArrayList<>();
        ChannelCallbackAdapter adapter = new ChannelCallbackAdapter(new ResultSink() {
            public void deliver(PigeonUtils result) { got.add(result); }
            public void dispatch(ErrorEvent event) { }
        }, 0);
        IllegalStateException failure = new IllegalStateException("failed");
        // A successful task delivers its result. A failed one delivers its exception, or an
        // "Unknown error" exception when it has none.
        adapter.onComplete(task(true, "value", null));
        adapter.onComplete(task(false, null, failure));
        adapter.onComplete(task(false, null, null));
        assertEquals("value", got.get(0).value);
        assertSame(failure, ((ErrorWrapper) got.get(1).value).exception);
        assertEquals("Unknown error", ((ErrorWrapper) got.get(2).value).exception.getMessage());

        ContinuationResult next = new ContinuationResult() { };
        ReplyFuture future = () -> next;
        // then returns the continuation that the ReplyFuture supplies.
        assertSame(next, new ChannelCallbackAdapter(future, 0).then(task(true, null, null)));
    }

    static PendingTask task(boolean ok, Object result, Exception e) {
        // A task that is already finished, with a fixed outcome, result and exception.
        return new PendingTask() {
            public boolean isSuccessful() { return ok; }
            public Object getResult() { return result; }
            public Exception getException() { return e; }
        };
    }
}
