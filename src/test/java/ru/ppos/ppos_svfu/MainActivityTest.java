/*
 * Robolectric tests that drive MainActivity through its engine's DartExecutor, each test
 * exercising one channel: screen, vibration, sounds, sensor, files, app or location. setUp builds
 * a fresh, resumed activity for every test, so no state carries over between tests. A call goes
 * out through send, which collects its replies in a list, or through call, which also asserts that
 * exactly one reply came at once. Replies that wait on the system are then released by feeding
 * shadows activity results, permission results, sensor events and location fixes, and by idling
 * the main looper, with await polling for answers posted from background work.
 */
package ru.ppos.ppos_svfu;

import static java.util.Collections.singletonList;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowVibrator;

/** The app's channels, called as Dart calls them: [method, arguments] in, [result] or null out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Kept so that tests can drive the lifecycle themselves, as the sensor test does with pause and
   * resume.
   */
  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  @Before
  public void setUp() {
    // setup() takes the activity through create, start and resume, so every test begins with a
    // resumed activity and its engine ready.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
  }

  /** Every reply that arrives for one call. */
  private List<Object> send(String channel, String method, Map<String, ?> arguments) {
    // Stays empty when the call is answered later or never, so tests can send first and check the
    // list only after they have triggered the answer.
    List<Object> replies = new ArrayList<>();
    // The message is the two-element list [method, arguments], and each reply is appended to
    // replies in the order it arrives.
    activity.getFlutterEngine().getDartExecutor().send(channel, Arrays.asList(method, arguments), replies::add);
    return replies;
  }

  /** The one reply of a call answered at once. */
  private Object call(String channel, String method, Map<String, ?> arguments) {
    List<Object> replies = send(channel, method, arguments);
    // Fails for any method that defers its answer, so call is only for methods answered before
    // send returns.
    assertEquals(1, replies.size());
    return replies.get(0);
  }

  private static Object result(Object reply) {
    // The first element of a reply list is the result value; a null reply, as an unknown method
    // gets, would throw here instead.
    return ((List<?>) reply).get(0);
  }

  /** Runs the main looper until a background task has posted its answer. */
  private static void await(List<Object> replies) throws InterruptedException {
    // Gives up after 500 rounds of 10 ms, about five seconds, without failing, and leaves the
    // test's own assertion to report a reply that never came.
    for (int i = 0; i < 500 && replies.isEmpty(); i++) {
      // The sleep lets the background thread finish its work, and idling the main looper then runs
      // the answer it posted.
      Thread.sleep(10);
      idleMainLooper();
    }
  }

  @Test
  public void screenSetsBrightnessAndWindowFlags() {
    // A successful call with no value replies [null], so this also checks that setBrightness
    // succeeds.
    assertEquals(singletonList(null), call("screen", "setBrightness", Map.of("value", 0.25)));
    call("screen", "setKeepOn", Map.of("enabled", true));
    call("screen", "setSecure", Map.of("enabled", true));
    // Setting secure on and then off checks the clear path: the flag must end up cleared while
    // FLAG_KEEP_SCREEN_ON stays set.
    call("screen", "setSecure", Map.of("enabled", false));
    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
    assertEquals(0.25f, attributes.screenBrightness, 0f);
    assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    assertEquals(0, attributes.flags & WindowManager.LayoutParams.FLAG_SECURE);
    // A method the channel does not know is answered with a null reply rather than a list.
    assertNull(call("screen", "rotate", null));
  }

  @Test
  public void vibrationPlaysPatternElseAnswersFalse() {
    // Three timings paired with three amplitudes start a vibration and answer [true].
    assertEquals(List.of(true), call("vibration", "pattern", Map.of("timings", List.of(0, 100, 50), "amplitudes", List.of(0, 255, 0))));
    ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
    assertTrue(vibrator.isVibrating());
    // An empty timings list is refused with [false] even though the device has a vibrator.
    assertEquals(List.of(false), call("vibration", "pattern", Map.of("timings", List.of())));
    // Once the device reports no vibrator, even a valid pattern answers [false].
    vibrator.setHasVibrator(false);
    assertEquals(List.of(false), call("vibration", "pattern", Map.of("timings", List.of(100))));
  }

  @Test
  public void soundsLoadReloadPlayAndRefuseBadOrUnknownNames() throws Exception {
    byte[] wav = {1, 2, 3};
    // The bytes are written unchanged to the cache, which is what the next lines check; their
    // content is not looked at.
    assertEquals(List.of(true), call("sounds", "load", Map.of("name", "beep_1", "bytes", wav)));
    // Loaded sounds live at cacheDir/sounds/NAME.wav, so the name chooses the file.
    File file = new File(activity.getCacheDir(), "sounds/beep_1.wav");
    assertArrayEquals(wav, Files.readAllBytes(file.toPath()));
    // soundIds maps each loaded name to its pool id; loading the same name again must give a new
    // id, so a reload replaces the earlier sound.
    int first = activity.soundIds.get("beep_1");
    call("sounds", "load", Map.of("name", "beep_1", "bytes", wav));
    assertNotEquals(first, (int) activity.soundIds.get("beep_1"));
    // A negative volume plays at 0.
    assertEquals(List.of(true), call("sounds", "play", Map.of("name", "beep_1", "volume", -2.0)));
    // The shadow pool records each playback by file path; the first one recorded played at a left
    // volume of 0 for the requested -2.0.
    assertEquals(0f, shadowOf(activity.soundPool()).getPathPlaybacks(file.getPath()).get(0).leftVolume, 0f);
    // A name that climbs out of the sounds directory with .. is refused before anything is
    // written.
    assertEquals(List.of(false), call("sounds", "load", Map.of("name", "../beep", "bytes", new byte[1])));
    // Playing a name that was never loaded answers [false].
    assertEquals(List.of(false), call("sounds", "play", Map.of("name", "beep")));
  }

  @Test
  public void sensorSendsReadingsAndStaysEnabledAcrossPause() {
    ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));
    // With no accelerometer registered yet, start answers [false].
    assertEquals(List.of(false), call("sensor", "start", null));
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    sensors.addSensor(accelerometer);
    assertEquals(List.of(true), call("sensor", "start", null));
    List<Object> readings = new ArrayList<>();
    // Readings are pushed on their own channel rather than as replies, so a handler registered
    // there collects each message.
    activity.getFlutterEngine().getDartExecutor().setMessageHandler(MainActivity.SENSOR_READINGS_CHANNEL, (message, reply) -> readings.add(message));
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{1f, 2f, 3f}).build());
    // Each reading arrives as ["reading", {x, y, z}] with the float values widened to doubles, 1f
    // becoming 1.0.
    assertEquals(List.of(List.of("reading", Map.of("x", 1.0, "y", 2.0, "z", 3.0))), readings);
    controller.pause();
    // Pausing unregisters the listener, and resuming registers it again because the sensor is
    // still enabled.
    assertFalse(sensors.hasListener(activity));
    controller.resume();
    assertTrue(sensors.hasListener(activity));
    // stop answers [null], and once stopped a later pause and resume must not register the
    // listener again.
    assertEquals(singletonList(null), call("sensor", "stop", null));
    assertFalse(sensors.hasListener(activity));
    controller.pause().resume();
    assertFalse(sensors.hasListener(activity));
  }

  @Test
  public void pickCopiesChosenFilesAndAnswersReplacedOrCancelledPicks() throws Exception {
    // The first pick, limited to PNG images, opens a chooser and stays unanswered for now.
    List<Object> replaced = send("files", "pick", Map.of("mimes", List.of("image/png")));
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    // A second pick made while the first is still waiting replaces it, so the first is answered
    // with an empty list at once.
    List<Object> picked = send("files", "pick", Map.of("multiple", true));
    assertEquals(List.of(List.of(List.of())), replaced);
    Uri uri = Uri.parse("content://docs/report");
    shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{7, 8}));
    // The result carries one chosen URI in its data, as a single pick does.
    shadowOf(activity).callOnActivityResult(activity.pickRequestCode, Activity.RESULT_OK, new Intent().setData(uri));
    // Copying runs off the main thread, so the reply is awaited rather than read at once.
    await(picked);
    Map<?, ?> copy = (Map<?, ?>) ((List<?>) result(picked.get(0))).get(0);
    File file = new File((String) copy.get("path"));
    // Copies land in cacheDir/picked, and the assertions check the copy's bytes, its size as a
    // long 2, and the fallback MIME type given when the resolver reports none.
    assertEquals(new File(activity.getCacheDir(), "picked"), file.getParentFile());
    assertArrayEquals(new byte[]{7, 8}, Files.readAllBytes(file.toPath()));
    assertEquals(2L, copy.get("size"));
    assertEquals("application/octet-stream", copy.get("mime"));
    List<Object> cancelled = send("files", "pick", null);
    // A cancelled pick is answered with an empty list at once, with no waiting.
    shadowOf(activity).callOnActivityResult(activity.pickRequestCode, Activity.RESULT_CANCELED, null);
    assertEquals(List.of(List.of(List.of())), cancelled);
    // A provider that serves its documents as file descriptors, as real providers do.
    Robolectric.setupContentProvider(DescriptorProvider.class, "fd");
    Files.write(new File(activity.getFilesDir(), "a").toPath(), new byte[]{1});
    Files.write(new File(activity.getFilesDir(), "b").toPath(), new byte[]{2, 3});
    List<Object> both = send("files", "pick", Map.of("multiple", true));
    // Two URIs in the clip data, as a multiple pick returns them, must give two entries in clip
    // order; the second holds b's bytes 2 and 3.
    ClipData clip = ClipData.newRawUri(null, Uri.parse("content://fd/a"));
    clip.addItem(new ClipData.Item(Uri.parse("content://fd/b")));
    Intent chosen = new Intent();
    chosen.setClipData(clip);
    shadowOf(activity).callOnActivityResult(activity.pickRequestCode, Activity.RESULT_OK, chosen);
    await(both);
    List<?> entries = (List<?>) result(both.get(0));
    assertEquals(2, entries.size());
    assertArrayEquals(new byte[]{2, 3}, Files.readAllBytes(new File((String) ((Map<?, ?>) entries.get(1)).get("path")).toPath()));
  }

  /**
   * Serves each URI as the file in the app's files directory named by its last path segment; every
   * other provider operation does nothing.
   */
  public static class DescriptorProvider extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // A segment with no file behind it makes ParcelFileDescriptor.open throw
      // FileNotFoundException.
      return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
    }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Test
  public void saveWritesTheFileToTheChosenDocument() throws Exception {
    File source = new File(activity.getCacheDir(), "out.txt");
    Files.write(source.toPath(), new byte[]{5, 6});
    // save opens a create-document screen and answers only once that screen's result comes back.
    List<Object> saved = send("files", "save", Map.of("path", source.getPath(), "name", "out.txt"));
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    Uri uri = Uri.parse("content://docs/out");
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    // The shadow resolver hands this stream to whoever opens the URI for writing, so it captures
    // the bytes the save writes.
    shadowOf(activity.getContentResolver()).registerOutputStream(uri, written);
    shadowOf(activity).callOnActivityResult(activity.saveRequestCode, Activity.RESULT_OK, new Intent().setData(uri));
    // The reply is already there when callOnActivityResult returns, so the write happens on the
    // main thread with no awaiting.
    assertEquals(List.of(List.of(true)), saved);
    assertArrayEquals(new byte[]{5, 6}, written.toByteArray());
    // A source that does not exist answers [false] even though a document was chosen.
    List<Object> missing = send("files", "save", Map.of("path", source.getPath() + ".none"));
    shadowOf(activity).callOnActivityResult(activity.saveRequestCode, Activity.RESULT_OK, new Intent().setData(uri));
    List<Object> cancelled = send("files", "save", Map.of("path", source.getPath()));
    shadowOf(activity).callOnActivityResult(activity.saveRequestCode, Activity.RESULT_CANCELED, null);
    // Each of the two failed saves got exactly one reply, [false].
    assertEquals(List.of(List.of(List.of(false)), List.of(List.of(false))), List.of(missing, cancelled));
  }

  @Test
  public void sha256AnswersOnTheMainThreadAndMissingFileIsNull() throws Exception {
    File file = new File(activity.getCacheDir(), "abc");
    // The expected value below is the lowercase hex SHA-256 digest of these three bytes.
    Files.write(file.toPath(), "abc".getBytes("UTF-8"));
    Thread main = Thread.currentThread();
    List<Object> hash = new ArrayList<>();
    // The callback records a marker in place of the reply when it runs off the main thread, so the
    // assertion fails if the hash is answered from a background thread.
    activity.getFlutterEngine().getDartExecutor().send("app", Arrays.asList("sha256", Map.of("path", file.getPath())), reply -> hash.add(Thread.currentThread() == main ? reply : "off the main thread"));
    List<Object> missing = send("app", "sha256", Map.of("path", file.getPath() + ".none"));
    await(hash);
    await(missing);
    assertEquals(List.of(List.of("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad")), hash);
    // A missing file answers [null] rather than an error.
    assertEquals(List.of(singletonList(null)), missing);
  }

  @Test
  public void appInfoAndInstallPermission() {
    Map<?, ?> info = (Map<?, ?>) result(call("app", "info", null));
    assertEquals("1.0.0", info.get("version"));
    // The version code comes back as a long, 1L, not an int.
    assertEquals(1L, info.get("code"));
    shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
    assertEquals(List.of(false), call("app", "canInstall", null));
    List<Object> allowed = send("app", "allowInstall", null);
    // allowInstall opens the settings screen for this package and stays unanswered until that
    // screen's result comes back.
    assertEquals("package:ru.ppos.ppos_svfu", shadowOf(activity).getNextStartedActivityForResult().intent.getDataString());
    assertTrue(allowed.isEmpty());
    // The permission is granted before a cancelled result comes back, and the reply is still
    // [true]: it follows a fresh permission check, not the result code.
    shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
    shadowOf(activity).callOnActivityResult(activity.installPermissionRequestCode, Activity.RESULT_CANCELED, null);
    assertEquals(List.of(List.of(true)), allowed);
  }

  @Test
  public void openStoreOpensTheStoreAppElseItsWebPage() {
    // With the store argument given, the store app is opened by its package and its own URI
    // scheme, and the call answers [true].
    assertEquals(List.of(true), call("app", "openStore", Map.of("store", "rustore")));
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals("ru.vk.store", store.getPackage());
    assertEquals("rustore://apps.rustore.ru/app/ru.ppos.ppos_svfu", store.getDataString());
    // From here an activity that no intent filter resolves cannot be started, so the store app
    // intent fails.
    shadowOf(activity.getApplication()).checkActivities(true);
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = browser.activityInfo.name = "browser";
    String web = "https://play.google.com/store/apps/details?id=ru.ppos.ppos_svfu";
    // Only the web page URL has a resolving activity, so openStore with no arguments must fall
    // back to that page and still answer [true].
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
    assertEquals(List.of(true), call("app", "openStore", null));
    assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void installOpensTheInstallerOnlyForFilesUnderTheProviderPaths() throws Exception {
    File updates = new File(activity.getCacheDir(), "updates");
    updates.mkdirs();
    File apk = new File(updates, "app.apk");
    File outside = new File(activity.getCacheDir(), "other.apk");
    assertTrue(apk.createNewFile() && outside.createNewFile());
    assertEquals(List.of(true), call("app", "install", Map.of("path", apk.getPath())));
    Intent installer = shadowOf(activity).getNextStartedActivity();
    // The installer gets a content URI under the app's updates authority, not a file path,
    // together with the package-archive MIME type.
    assertEquals("content://ru.ppos.ppos_svfu.updates/updates/app.apk", installer.getDataString());
    assertEquals("application/vnd.android.package-archive", installer.getType());
    // A file outside the updates directory answers [false] even though it exists.
    assertEquals(List.of(false), call("app", "install", Map.of("path", outside.getPath())));
    // A path inside the updates directory whose file does not exist also answers [false].
    assertEquals(List.of(false), call("app", "install", Map.of("path", new File(updates, "none.apk").getPath())));
  }

  @Test
  public void locationStatusRequestAndSettings() {
    assertEquals(false, ((Map<?, ?>) result(call("location", "status", null))).get("granted"));
    // Without a location permission, current answers [null] at once.
    assertEquals(singletonList(null), call("location", "current", null));
    List<Object> request = send("location", "request", null);
    // request asks for the permissions under locationPermissionRequestCode and stays unanswered
    // until their result comes back.
    assertEquals(activity.locationPermissionRequestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    // Fine location denied but coarse granted still answers [true], so either permission is
    // enough.
    activity.onRequestPermissionsResult(activity.locationPermissionRequestCode, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
    assertEquals(List.of(List.of(true)), request);
    // Once a permission is held, request answers [true] at once without asking again.
    assertEquals(List.of(true), call("location", "request", null));
    // settings opens the app details screen and answers [null].
    assertEquals(singletonList(null), call("location", "settings", null));
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
  }

  @Test
  public void currentAnswersAFreshFixAtOnceElseAProviderFixOrTheStaleOneAtTheTimeoutOnce() {
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    ShadowLocationManager locations = shadowOf(activity.getSystemService(LocationManager.class));
    locations.setProviderEnabled(GPS_PROVIDER, true);
    idleMainLooper(3, TimeUnit.MINUTES);
    Location fix = new Location(GPS_PROVIDER);
    fix.setLatitude(62.0);
    fix.setTime(System.currentTimeMillis());
    locations.setLastKnownLocation(GPS_PROVIDER, fix);
    // A last known fix stamped now counts as fresh, so current answers with it at once.
    assertEquals(62.0, latitude(call("location", "current", null)));
    // The same fix stamped 180 s in the past no longer counts as fresh, so current waits for the
    // provider.
    fix.setTime(System.currentTimeMillis() - 180_000L);
    locations.setLastKnownLocation(GPS_PROVIDER, fix);
    List<Object> stale = send("location", "current", null);
    idleMainLooper(7900, TimeUnit.MILLISECONDS);
    // Still unanswered after 7.9 s of looper time, so the timeout lies beyond that point.
    assertTrue(stale.isEmpty());
    idleMainLooper(1, TimeUnit.MINUTES);
    // After a further minute exactly one reply has come, carrying the stale fix's latitude 62.0.
    assertEquals(1, stale.size());
    assertEquals(62.0, latitude(stale.get(0)));
    List<Object> live = send("location", "current", null);
    Location update = new Location(GPS_PROVIDER);
    update.setLatitude(63.0);
    // A provider update at latitude 63.0 answers the waiting call with that fix.
    locations.simulateLocation(update);
    idleMainLooper(1, TimeUnit.MINUTES);
    // One more minute passes and there is still only one reply, so the timeout does not answer the
    // call a second time.
    assertEquals(1, live.size());
    assertEquals(63.0, latitude(live.get(0)));
  }

  private static Object latitude(Object reply) {
    // Reads the latitude from a reply whose result is a location map.
    return ((Map<?, ?>) result(reply)).get("latitude");
  }
}
