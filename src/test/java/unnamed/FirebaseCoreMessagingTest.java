/*
 * Runs the Firebase core and messaging task variants against the Robolectric application and
 * checks the futures, stored tokens, queued service intents and broadcast results they leave.
 * setUp clears every static registry these tests touch and initializes the default app from the
 * package resources, so each test starts with one default app and empty queues. Each task reports
 * through a completion source's CompletableFuture, and failure() digs the original exception out
 * of the layers of ExecutionException around it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCoreMessagingTest {
  private Application context;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    FirebaseApp.instances.clear();
    // The app list is cleared first, so this default app is the only one until a test adds more.
    FirebaseApp.initializeApp(context, FirebaseOptions.fromResource(context), FirebaseApp.DEFAULT_APP_NAME);
    FlutterFirebaseMessagingBackgroundService.queue.clear();
    LiveDataRegistry.instance = null;
    MessageDispatcher.getInstance().messages.clear();
  }

  /**
   * Fails the test if the future completes normally. A cause that is itself an ExecutionException
   * is unwrapped once more, so tasks that wrap their own failure are read the same way.
   */
  private static Throwable failure(Object future) throws InterruptedException {
    try {
      ((CompletableFuture<?>) future).get();
      throw new AssertionError("completed without failure");
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      return cause instanceof ExecutionException ? cause.getCause() : cause;
    }
  }

  /**
   * Runs the given messaging kind synchronously and returns its future, already completed for
   * kinds that finish on the calling thread.
   */
  private static AsyncResult run(int kind) throws Exception {
    TaskCompletionSource completer = new TaskCompletionSource();
    new FirebaseMessagingTask(kind, completer).run();
    return completer.task;
  }

  @Test
  public void optionsComeFromResources() throws Exception {
    TaskCompletionSource done = new TaskCompletionSource();
    new FirebaseInitTask(context, done, new FirebaseCorePlugin()).run();
    Map<?, ?> options = (Map<?, ?>) done.task.get();
    // The options map is built from the package's string resources, so these are the values held
    // there.
    assertEquals("placeholder-project", options.get("projectId"));
    assertEquals("100000000000", options.get("messagingSenderId"));

    // Another package's resources hold no options; no context at all fails too.
    Context other = new ContextWrapper(context) {
      @Override
      public String getPackageName() {
        return "org.example.none";
      }
    };
    done = new TaskCompletionSource();
    // Resources looked up under another package name hold no options, so loading fails with that
    // message.
    new FirebaseInitTask(other, done, new FirebaseCorePlugin()).run();
    assertTrue(failure(done.task).getMessage().startsWith("Failed to load FirebaseOptions"));
    done = new TaskCompletionSource();
    // A null context fails with IllegalStateException rather than a lookup error.
    new FirebaseInitTask(null, done, new FirebaseCorePlugin()).run();
    assertTrue(failure(done.task) instanceof IllegalStateException);
  }

  @Test
  public void everyAppInitializedInOrderAlsoAfterReinitialization() throws Exception {
    FirebaseApp.initializeApp(context, new FirebaseOptions("k", "1:22:android:b", null, "second", null), "second");
    FirebaseCorePlugin plugin = new FirebaseCorePlugin();
    // Run on the plugins' pool, as the plugin runs it; the second run first awaits the plugin
    // registry's re-initialization.
    for (int run = 0; run < 2; run++) {
      TaskCompletionSource done = new TaskCompletionSource();
      // The task runs on the plugin's cached pool and the test waits at most 10 seconds; apps come
      // back in the order they were initialized, default first.
      FlutterFirebasePlugin.cachedThreadPool.execute(new FirebaseInitTask(context, plugin, done));
      List<?> apps = (List<?>) done.task.get(10, TimeUnit.SECONDS);
      assertEquals(FirebaseApp.DEFAULT_APP_NAME, ((Map<?, ?>) apps.get(0)).get("name"));
      assertEquals("second", ((Map<?, ?>) ((Map<?, ?>) apps.get(1)).get("options")).get("projectId"));
    }
  }

  @Test
  public void tokenCallsAndImmediateKinds() throws Exception {
    // Kind 3 answers with a map holding the token; kind 4 deletes it, so the stored token is null
    // afterwards.
    String token = (String) ((Map<?, ?>) run(3).get()).get("token");
    assertNotNull(token);
    assertNull(run(4).get());
    assertNull(FirebaseMessaging.getInstance().storedToken());
    // Kind 0 answers with an empty map, and kinds 1, 2 and 6 answer with null.
    assertEquals(new HashMap<>(), run(0).get());
    for (int kind : new int[] {1, 2, 6}) {
      assertNull(run(kind).get());
    }
  }

  /** Sets the manifest's installation id flag; a new default app gets a messaging that reads it. */
  private void installationIdEnabled(boolean enabled) {
    Bundle meta = new Bundle();
    meta.putBoolean("firebase_messaging_installation_id_enabled", enabled);
    // The flag must be set in the package metadata before the default app is re-initialized,
    // because the new app's messaging reads it.
    shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = meta;
    FirebaseApp.initializeApp(context, FirebaseOptions.fromResource(context), FirebaseApp.DEFAULT_APP_NAME);
  }

  @Test
  public void apiDisabledOnTheOtherFlagUnregisterAndUnknownKind() throws Exception {
    installationIdEnabled(false);
    // With the installation id flag off, kind 5 is refused; with it on, kind 3 is refused and kind
    // 5 registers a token.
    assertTrue(failure(run(5)).getMessage().startsWith("API disabled. Please enable it"));
    installationIdEnabled(true);
    assertTrue(failure(run(3)).getMessage().startsWith("API disabled. Please use"));
    assertNull(run(5).get());
    assertNotNull(FirebaseMessaging.getInstance().storedToken());
    // Kind 7 unregisters: the token that kind 5 registered is deleted.
    assertNull(run(7).get());
    assertNull(FirebaseMessaging.getInstance().storedToken());

    // An unknown kind is handed to the plugin registry, which completes it.
    assertNull(run(42).getNow("pending"));
  }

  private BroadcastReceiver.PendingResult pending() {
    // An unregistered pending result; whether it has finished is read from its shadow's future.
    return new BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0);
  }

  private static boolean finished(BroadcastReceiver.PendingResult result) {
    return ((ShadowBroadcastPendingResult) Shadow.extract(result)).getFuture().isDone();
  }

  private void foreground(boolean on) {
    List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
    // An empty process list means the app is not in the foreground.
    if (on) {
      ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
      info.processName = context.getPackageName();
      info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
      processes.add(info);
    }
    shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
  }

  @Test
  public void deliveryToForegroundOrBackgroundAlwaysFinishes() throws Exception {
    Bundle data = new Bundle();
    data.putString("gcm.notification.title", "Hi");
    PushMessage shown = new PushMessage(data);
    foreground(true);
    BroadcastReceiver.PendingResult result = pending();
    // In the foreground the message goes to the live-data instance and the dispatcher, and the
    // broadcast result is finished.
    new BackgroundTask(23, shown, context, result).run();
    assertEquals(List.of(shown), LiveDataRegistry.instance.values);
    assertTrue(finished(result));

    // In the background each message goes to the service in its parcel; "google.original_priority"
    // wins over "google.priority", and high-priority work is queued ahead of normal work.
    foreground(false);
    // The messages fall back to priority high, have original priority normal and have original
    // priority high, so the first and third are high. They are queued ahead of the second, which
    // gives null, high, normal when read back.
    String[][] priorities = {{"high", null}, {"high", "normal"}, {"normal", "high"}};
    for (String[] priority : priorities) {
      Bundle message = new Bundle();
      message.putString("google.priority", priority[0]);
      message.putString("google.original_priority", priority[1]);
      new BackgroundTask(23, new PushMessage(message), context, pending()).run();
    }
    List<String> queued = new ArrayList<>();
    for (Intent intent : FlutterFirebaseMessagingBackgroundService.queue) {
      // Each queued intent carries the message bundle marshalled into a byte array, which is
      // unmarshalled here to read the priority.
      byte[] bytes = intent.getByteArrayExtra("notification");
      Parcel parcel = Parcel.obtain();
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      queued.add(parcel.readBundle().getString("google.original_priority"));
    }
    assertEquals(Arrays.asList(null, "high", "normal"), queued);
    // Only the foreground message reached the dispatcher; background messages went to the service
    // queue.
    assertEquals(List.of(shown), MessageDispatcher.getInstance().messages);

    // A message without data fails in dispatch; the broadcast is finished anyway.
    BroadcastReceiver.PendingResult failed = pending();
    // The exception still propagates to the caller, but the broadcast is finished before it does.
    assertThrows(NullPointerException.class, () -> new BackgroundTask(23, new PushMessage(null), context, failed).run());
    assertTrue(finished(failed));
  }

  @Test
  public void serviceHandlesIntentAndCompletesEvenWhenItThrows() throws Exception {
    List<PushMessage> received = new ArrayList<>();
    FirebaseMessagingService service = new FirebaseMessagingService() {
      @Override
      public void onMessageReceived(PushMessage message) {
        received.add(message);
      }
    };
    Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("k", "v");
    TaskCompletionSource done = new TaskCompletionSource();
    // Task 17 builds the message from the intent's extras, hands it to onMessageReceived and
    // completes the task.
    new BackgroundTask(17, service, intent, done).run();
    assertEquals("v", received.get(0).data.getString("k"));
    assertTrue(done.task.isDone());

    TaskCompletionSource done2 = new TaskCompletionSource();
    // A null intent throws, yet the task is completed with null first, so a waiting caller is
    // never left hanging.
    assertThrows(NullPointerException.class, () -> new BackgroundTask(17, service, null, done2).run());
    assertNull(done2.task.get());
  }

  @Test
  public void deleteThroughManagerThenTopicOnBothPaths() throws Exception {
    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
    // Runs once with no services package installed and once with one installed, checking that both
    // paths delete the token and subscribe the topic.
    for (int versionCode : new int[] {0, 261200000}) {
      if (versionCode > 0) {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = versionCode;
        shadowOf(context.getPackageManager()).installPackage(gms);
      }
      messaging.token();
      TaskCompletionSource done = new TaskCompletionSource();
      new BackgroundTask(18, messaging, done, new TopicMessage("news" + versionCode)).run();
      assertNull(done.task.get());
      assertNull(messaging.storedToken());
      assertTrue(messaging.topics.contains("news" + versionCode));
    }
  }

  @Test
  public void sendKeepsStringsAndNumbersAsStrings() throws Exception {
    MessageSender sender = new MessageSender(Runnable::run);
    Map<String, Object> message = new HashMap<>();
    message.put("s", "a");
    message.put("i", 7);
    message.put("l", 7L);
    message.put("d", 1.5);
    message.put("n", null);
    message.put("b", true);
    TaskCompletionSource done = new TaskCompletionSource();
    // The sender's direct executor queues the message before the task completes; strings and
    // numbers become strings, null stays null and the boolean entry is dropped.
    new BackgroundTask(19, message, sender, done).run();
    assertNull(done.task.get());
    Map<String, String> expected = new HashMap<>();
    expected.put("s", "a");
    expected.put("i", "7");
    expected.put("l", "7");
    expected.put("d", "1.5");
    expected.put("n", null);
    assertEquals(expected, sender.outbox.get(0).data);
  }
}
