/*
 * Robolectric tests that drive many small adapters of the program and check what they pass on:
 * playback positions, timed cues and SEI output, a resizable executor, engine loading, preference
 * providers, emoji font loading, RPC tasks, lifecycle items, policy choice and callback adapters.
 * Most checks go through the shared list got, which callbacks and sinks append to. The tests
 * compare got against expected lists, so the order of calls within each test matters. JUnit builds
 * a new test object per test, so got starts empty in each one.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaAndRestTest {
  /**
   * Robolectric's application context. It backs the files dir, shared preferences, package manager
   * and content resolver that the tests shadow or compare against.
   */
  private final Context ctx = RuntimeEnvironment.getApplication();
  /**
   * Copy-on-write because some callbacks append from pool threads, as in the emoji test, while the
   * test thread later reads the list.
   */
  private final List<Object> got = new CopyOnWriteArrayList<>();
  /**
   * Drops delivered results and keeps only dispatched ErrorEvents. The task test reads one back at
   * got.get(2).
   */
  private final ResultSink sink = new ResultSink() {
    public void deliver(PigeonUtils result) {}
    public void dispatch(ErrorEvent event) { got.add(event); }
  };

  /**
   * Only the item, period and ad-group indexes vary. Position 1500, content position 900 and ad
   * index 0 are fixed, so toString output can be predicted.
   */
  private static PlaybackPosition pos(Timeline t, int item, int period, int adGroup) {
    return new PlaybackPosition("w", item, t, "p", period, 1500, 900, adGroup, 0);
  }

  @Test
  public void playbackPosition() {
    Timeline t = new Timeline();
    // Equality and hashing go by value: two separately built positions with the same fields must
    // match.
    assertEquals(pos(t, 2, 0, -1), pos(t, 2, 0, -1));
    assertEquals(pos(t, 2, 0, -1).hashCode(), pos(t, 2, 0, -1).hashCode());
    // An ad group of -1 leaves contentPos, adGroup and ad out of toString. With ad group 1 they
    // are appended, as the next line expects.
    assertEquals("mediaItem=2, period=0, pos=1500", pos(t, 2, 0, -1).toString());
    assertEquals("mediaItem=2, period=0, pos=1500, contentPos=900, adGroup=1, ad=0", pos(t, 2, 0, 1).toString());
    // A negative media item index or period index is rejected at construction.
    assertThrows(IllegalArgumentException.class, () -> pos(t, -1, 0, -1));
    assertThrows(IllegalArgumentException.class, () -> pos(t, 0, -1, -1));
  }

  private static TimedCues cues(long start, long duration) {
    CueList list = new CueList();
    list.add("hi");
    return new TimedCues(list, start, duration);
  }

  @Test
  public void cuesAndSei() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    SampleWriter writer = new SampleWriter(out);
    // Kind 13 writes cues to the SampleWriter. The first cue, at 0 for 1000, is written, and
    // written records the stream size after it.
    CameraPigeonHandler accept = new CameraPigeonHandler(writer, 13);
    accept.accept(cues(0, 1000));
    int written = out.size();
    // After the seek to 5000, the cue at 2000 ends at 3000. It is still counted in samples, but
    // the stream does not grow. The cue at 4000 lasting 2000 ends at 6000, past the seek, so it is
    // written.
    writer.seekTimeUs = 5000;
    accept.accept(cues(2000, 1000));
    assertEquals(2, writer.samples.size());
    assertEquals(written, out.size());
    accept.accept(cues(4000, 2000));
    assertTrue(out.size() > written);
    // Kind 0 hands each cue list straight to a CueSink, here got.
    new CameraPigeonHandler((CueSink) got::add, 0).accept(cues(0, 10));
    assertEquals(1, got.size());

    // Kind 10 writes each type-4 message of the SEI unit, others the whole buffer.
    SeiOutputHolder holder = new SeiOutputHolder();
    // In the expected bytes, each write is an 8-byte big-endian time of 7, then a 4-byte length,
    // then the payload. The payload is {1,2} from the kind-10 call and the whole {3} buffer from
    // the kind-0 call.
    ByteArrayOutputStream sei = new ByteArrayOutputStream();
    holder.outputs.add(new SampleWriter(sei));
    new CameraPigeonHandler(holder, 10).dispatch(7, new ParsableBuffer(new byte[] {5, 1, 9, 4, 2, 1, 2, -128}));
    new CameraPigeonHandler(holder, 0).dispatch(7, new ParsableBuffer(new byte[] {3}));
    assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0, 2, 1, 2, 0, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0, 1, 3},
        sei.toByteArray());
  }

  @Test
  public void resizableExecutorRunsResizesAndReplaces() throws Exception {
    ResizableExecutor ex = new ResizableExecutor();
    // The pool size follows the number of entries the supplier returns. Three entries give a core
    // size of 3. An empty list still leaves a maximum of 1 thread.
    ex.updatePoolSize(() -> List.of("a", "b", "c"));
    assertEquals(3, ex.executor.getCorePoolSize());
    ex.updatePoolSize(Collections::emptyList);
    assertEquals(1, ex.executor.getMaximumPoolSize());
    // Once the executor is shut down, the next resize puts in a fresh executor, which is not shut
    // down and runs the latch task.
    ex.executor.shutdown();
    ex.updatePoolSize(() -> List.of("a", "b"));
    assertFalse(ex.executor.isShutdown());
    CountDownLatch ran = new CountDownLatch(1);
    ex.execute(ran::countDown);
    assertTrue(ran.await(5, TimeUnit.SECONDS));
  }

  @Test
  public void loaderFinishesOnTheMainThreadAndPostsTheCallback() {
    Handler handler = new Handler(Looper.getMainLooper());
    // Both futures run at once on the test thread. One is then done with a result, the other done
    // with an exception, before either loader starts.
    FutureTask<InitResult> init = new FutureTask<>(InitResult::new);
    FutureTask<InitResult> failed = new FutureTask<>(() -> { throw new IllegalStateException(); });
    init.run();
    failed.run();
    FlutterEngineLoader loader = new FlutterEngineLoader(init), broken = new FlutterEngineLoader(failed);
    // Running the runnables does not set the result at once. It is set, and the callback run, only
    // when the main looper drains the posted work.
    new FlutterLoaderRunnable(loader, ctx, handler, () -> got.add(loader), 0).run();
    new FlutterLoaderRunnable(broken, ctx, handler, () -> got.add(broken), 0).run();
    assertNull(loader.result);
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(loader.result);
    // The failed future leaves the result null, and its callback is never posted, so got holds
    // only the working loader.
    assertNull(broken.result);
    assertEquals(List.of(loader), got);
  }

  @Test
  public void preferencesProviderKinds() {
    // Kind 0 maps a DataStore name to files/datastore/<name>.preferences_pb under the app's files
    // dir.
    assertEquals(new File(ctx.getFilesDir(), "datastore/settings.preferences_pb"),
        new PreferencesProvider(0, ctx, new DataStoreSettings("settings")).invoke());
    // Kind 1 must return the very object the context gives for that name and mode 0.
    assertSame(ctx.getSharedPreferences("prefs", 0), new PreferencesProvider(1, ctx, "prefs").invoke());
    EventSink events = new EventSink();
    Event2 event = new Event2();
    // Kind 2 queues the event on the listener's sink and answers with the shared empty value.
    assertSame(EmptyValue.INSTANCE, new PreferencesProvider(2, new EventListener(events), event).invoke());
    assertSame(event, events.events.poll());
  }

  private static ThreadPoolExecutor pool() {
    // A one-thread pool with an unbounded queue. The emoji test can then check that the task shut
    // it down and that its work finished.
    return new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
  }

  @Test
  public void emojiFont() throws Exception {
    FontLoadCallback callback = new FontLoadCallback() {
      public void onLoaded(byte[] font) { got.add(font); }
      public void onFailed(Throwable error) { got.add(error.getMessage()); }
    };
    ThreadPoolExecutor none = pool(), ex = pool();
    // With no provider matching the load-font intent, the failure message is delivered and the
    // executor is still shut down.
    new BackgroundTask(12, new EmojiConfig(ctx), callback, none).run();
    assertEquals(List.of("EmojiCompat font provider not available on this device."), got);
    assertTrue(none.isShutdown());

    // Registers a provider with authority emoji.fonts that belongs to a system app and answers the
    // LOAD_EMOJI_FONT intent. Its content URI yields the bytes {1,2}.
    ResolveInfo info = new ResolveInfo();
    info.providerInfo = new ProviderInfo();
    info.providerInfo.authority = "emoji.fonts";
    info.providerInfo.applicationInfo = new ApplicationInfo();
    info.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
    shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
    shadowOf(ctx.getContentResolver()).registerInputStream(Uri.parse("content://emoji.fonts"), new ByteArrayInputStream(new byte[] {1, 2}));
    new BackgroundTask(12, new EmojiConfig(ctx), callback, ex).run();
    // Termination within five seconds shows the load ran on ex and shut it down. The bytes then
    // sit after the earlier failure message, at index 1.
    assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS));
    assertArrayEquals(new byte[] {1, 2}, (byte[]) got.get(1));
  }

  @Test
  public void rpcSendsAndPicksByConnection() {
    DartExecutor messenger = new DartExecutor();
    // The Dart side of the rpc channel. It records plain messages and throws with "down" for
    // "bad".
    messenger.setMessageHandler("rpc", (message, reply) -> {
      if ("bad".equals(message)) throw new IllegalStateException("down");
      got.add(message);
    });
    RpcClient client = new RpcClient(new RpcClient.Channel(messenger, "rpc"));
    StreamClient stream = new StreamClient(client.channel);
    Request ok = new Request(), failed = new Request();
    // The client's send completes ok with no error. The stream client's send of "bad" carries the
    // handler's exception back into failed.
    new BackgroundTask(client, new RpcMessage("hi"), ok).run();
    new BackgroundTask(stream, new RpcMessage("bad"), failed).run();
    assertTrue(ok.isDone() && ok.getError() == null);
    assertEquals("down", failed.getError().getMessage());
    Runnable on = () -> got.add("on"), off = () -> got.add("off");
    // Only the plain client is marked connected. Kind 9 then runs on for it, and kind 11 runs off
    // for the stream client, giving "on" then "off".
    client.isConnected = true;
    new BackgroundTask(9, client, on, off).run();
    new BackgroundTask(11, stream, on, off).run();
    assertEquals(List.of("hi", "on", "off"), got);
  }

  @Test
  public void tasksAndPolicyChosenOnce() {
    ResultHolder holder = new ResultHolder(new ResultHolder.Listener() {
      public void onSuccess(List result) { got.add(result); }
      public void onError(Throwable error) { got.add(error); }
    });
    Exception error = new Exception("x");
    // Kind 0 reports to the listener: a non-null error goes to onError, otherwise the list goes to
    // onSuccess.
    new BackgroundTask(0, error, holder, List.of(1)).run();
    new BackgroundTask(0, null, holder, List.of(1)).run();
    assertEquals(List.of(error, List.of(1)), got);
    // This form wraps the value and error in one ErrorEvent and dispatches it to sink, so it lands
    // third in got.
    new BackgroundTask(sink, 0, "v", error).run();
    assertSame(error, ((ErrorEvent) got.get(2)).error);
    assertEquals("v", ((ErrorEvent) got.get(2)).value);

    LiveDataRegistry first = new LiveDataRegistry(), second = new LiveDataRegistry();
    LifecycleObserverOwner owner = new LifecycleObserverOwner() {};
    // Kind 6 looks up items by key "b". Only the first match, first, gets the owner; the later "b"
    // and the "a" item with no registry get nothing.
    new BackgroundTask(6, new ArrayList<>(List.of(new LifecycleItem("a", null),
        new LifecycleItem("b", first), new LifecycleItem("b", second))), owner, "b").run();
    assertEquals(List.of(owner), first.owners);
    assertTrue(second.owners.isEmpty());

    // Runnable::run runs the manager's work inline, so the assertions can follow each task
    // directly.
    TopicManager topics = new TopicManager(new PolicyConfig(), Runnable::run);
    TaskEnv env = new TaskEnv();
    ConfigHolder config = new ConfigHolder(new FlutterLoader(topics, env));
    PolicyCallback p1 = new PolicyCallback(), p2 = new PolicyCallback(), reading = new PolicyCallback();
    env.policies.addAll(List.of(p1, p2));
    PolicyList list = new PolicyList();
    list.addAll(List.of(p1, p2));
    // The first run takes the listed policies into items, stores the reading callback and makes p1
    // current.
    new BackgroundTask(99, new PolicyRequest(config), new PolicyResponse(list), reading).run();
    assertEquals(List.of(p1, p2), topics.items);
    assertSame(reading, topics.callback);
    assertSame(p1, topics.current);
    list.remove(p1);
    // Rerun with p1 removed: p2 becomes first, but current stays p1, so the current policy is
    // chosen only once.
    new BackgroundTask(99, new PolicyRequest(config), new PolicyResponse(list), reading).run();
    assertSame(p2, topics.first);
    assertSame(p1, topics.current);
  }

  @Test
  public void smallAdapters() throws Exception {
    CancelHandler user = new CancelHandler(sink, 1);
    // Kind 1 prints as CancelHandler.UserSupplied with the identity hash in hex.
    assertEquals("CancelHandler.UserSupplied[@" + Integer.toHexString(System.identityHashCode(user)) + "]", user.toString());
    ObjectRef ref = new ObjectRef();
    // emit stores the value in ref.element before aborting the flow with AbortFlowException, so
    // the value survives the throw.
    assertThrows(AbortFlowException.class, () -> new ValueSetterCallback(ref, 0).emit(user, null));
    assertSame(user, ref.element);

    CameraPigeonHandler matcher = new CameraPigeonHandler(new Class[] {TextView.class}, 0);
    // The match uses subclasses: Button extends TextView and matches, ImageView does not, and an
    // empty class array matches nothing.
    assertTrue(matcher.matchesAnyClass(new Button(ctx)));
    assertFalse(matcher.matchesAnyClass(new ImageView(ctx)));
    assertFalse(new CameraPigeonHandler(new Class[0], 0).matchesAnyClass(new Button(ctx)));
    // A Splitter built with true yields only a and b from "a,,b", dropping the empty piece.
    Iterator<?> parts = new CameraPigeonHandler(new SplitterStrategy(","), 0).iterate(new Splitter(true), "a,,b");
    assertEquals(List.of("a", "b"), com.google.common.collect.ImmutableList.copyOf(parts));
    Message message = new Message();
    // The outer handler forwards the message to the inner one, which adds it to got before the
    // event.
    new CameraPigeonHandler(new CameraPigeonHandler((MessageSink) got::add, 0), 0).forwardTo(message);

    CallbackRegistry registry = new CallbackRegistry();
    registry.callbacks.add(got::add);
    Event event = new Event(1);
    // onEvent raises the registry's event count and passes the event to each registered callback.
    new ChannelCallbackAdapter(registry, 0).onEvent(event);
    assertEquals(1, registry.eventCount);
    assertEquals(List.of(message, event), got);

    Resource resource = new Resource("r");
    Request request = new Request();
    // fetch answers at once with a descriptive string, and the request's value is set on the
    // shared executor. The test waits for a task submitted there before reading the value.
    assertTrue(((String) new ChannelCallbackAdapter(resource, 0).fetch(request)).startsWith("Resource(r) [fetch@"));
    ((ExecutorService) ExecutorProvider.get()).submit(() -> {}).get();
    assertSame(resource, request.getValue());

    List<Boolean> handled = new ArrayList<>();
    // Kind 6 reads the "handled" flag from the reply. A missing key or a null reply both count as
    // false.
    ChannelCallbackAdapter keys = new ChannelCallbackAdapter(new ChannelCallbackAdapter((KeyEventResult) handled::add, 0), 6);
    keys.reply(new JSONObject("{\"handled\":true}"));
    keys.reply(new JSONObject("{}"));
    keys.reply(null);
    assertEquals(List.of(true, false, false), handled);

    int[] draws = new int[1];
    View view = new View(ctx);
    // Attaching the view registers a draw listener, so one dispatched draw gives exactly one call.
    new DrawListenerAttacher(() -> draws[0]++).onViewAttachedToWindow(view);
    view.getViewTreeObserver().dispatchOnDraw();
    assertEquals(1, draws[0]);
  }
}
