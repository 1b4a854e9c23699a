/*
 * Connects Dart channels to the device's screen, vibration, sound, sensor, file, app and location
 * features. configureFlutterEngine binds each name in CHANNELS to a NativeCallHandler whose kind
 * is its index, and MethodCall.dispatch routes each incoming message to that handler. Results that
 * must wait for another screen or a permission dialog sit in the pending fields. onActivityResult
 * and onRequestPermissionsResult match the request code, clear the field and answer it. While the
 * listener is registered, accelerometer readings stream to Dart on SENSOR_READINGS_CHANNEL.
 * onPause drops the listener and onResume registers it again if sensorEnabled is set.
 */
package ru.ppos.ppos_svfu;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.BackgroundTask;
import unnamed.DeliveryState;
import unnamed.EmptyLists;
import unnamed.KeyValue;
import unnamed.MapUtils;
import unnamed.MethodResult;
import unnamed.NativeCallHandler;
import unnamed.PickResultHandler;
import unnamed.MethodCall;

/**
 * The app's activity: registers one NativeCallHandler per channel and holds the state its calls
 * share (sounds, the sensor, the callers waiting for an activity or permission result).
 */
public class MainActivity extends FlutterActivity implements SensorEventListener {
  /** Where the sensor readings go to Dart: ["reading", {x, y, z}]. */
  public static final String SENSOR_READINGS_CHANNEL = "sensor/readings";

  /** Indexed by NativeCallHandler kind; the last one takes the location branch. */
  private static final String[] CHANNELS = {"screen", "vibration", "sounds", "sensor", "files", "app", "location"};

  /**
   * Request codes compared in the result callbacks; each pairs with one pending field: 1 with
   * pendingPick, 2 with pendingSave, 3 with pendingInstallPermission, 4 with
   * pendingLocationPermission.
   */
  public final int pickRequestCode = 1;
  public final int saveRequestCode = 2;
  public final int installPermissionRequestCode = 3;
  public final int locationPermissionRequestCode = 4;

  /** The main thread's handler: the location timeout and the background tasks' results go on it. */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /** SoundPool id of each loaded sound name. */
  public final HashMap<String, Integer> soundIds = new HashMap<>();
  /**
   * Null until soundPool() first runs; read it through that method.
   */
  private SoundPool soundPool;

  // sensorEnabled: Dart asked for readings (kept across pause); sensorRegistered: the listener is
  // registered now.
  public boolean sensorEnabled;
  public boolean sensorRegistered;

  /**
   * A null pending field means no call is waiting, so a result with that request code is ignored.
   */
  public MethodResult pendingPick;
  public MethodResult pendingSave;
  /** The file that a save writes to the document the user chooses. */
  public String savePath;
  public MethodResult pendingInstallPermission;
  public MethodResult pendingLocationPermission;

  @Override
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
    super.configureFlutterEngine(flutterEngine);
    // A handler's kind is its position in CHANNELS; for example "files" gets kind 4 and "location"
    // gets kind 6.
    for (int kind = 0; kind < CHANNELS.length; kind++) {
      NativeCallHandler callHandler = new NativeCallHandler(this, kind);
      flutterEngine.getDartExecutor().setMessageHandler(CHANNELS[kind], (message, reply) -> MethodCall.dispatch(callHandler, message, reply));
    }
  }

  public SoundPool soundPool() {
    if (soundPool == null) {
      // A pool of at most four streams at once, shared by every sound in soundIds.
      soundPool = new SoundPool.Builder().setMaxStreams(4).build();
    }
    return soundPool;
  }

  /** Registers this activity for the accelerometer's readings; false when there is none. */
  public boolean registerSensor() {
    // The guard keeps the listener from being registered twice; a repeat call just returns the
    // current state.
    if (!sensorRegistered) {
      SensorManager manager = (SensorManager) getSystemService(SENSOR_SERVICE);
      Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      // False when there is no sensor service, no accelerometer, or registerListener refuses; a
      // non-null sensor implies a non-null manager, so the call is reached only when the manager
      // exists.
      sensorRegistered = sensor != null && manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }
    return sensorRegistered;
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // values[0], values[1] and values[2] are the x, y and z axes; the reply handler is null
    // because no answer from Dart is expected.
    float[] values = event.values;
    getFlutterEngine().getDartExecutor().send(SENSOR_READINGS_CHANNEL, Arrays.asList("reading", MapUtils.mapOf(new KeyValue[]{new KeyValue("x", (double) values[0]), new KeyValue("y", (double) values[1]), new KeyValue("z", (double) values[2])})), null);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Only sensorRegistered is cleared; sensorEnabled stays set so onResume can register again.
    if (sensorRegistered) {
      ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
      sensorRegistered = false;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (sensorEnabled) {
      registerSensor();
    }
  }

  public boolean canRequestInstalls() {
    // Before API 26 there is no per-app install permission to check, so it counts as granted.
    return Build.VERSION.SDK_INT < 26 || getPackageManager().canRequestPackageInstalls();
  }

  public boolean hasLocationPermission() {
    // Either the fine or the coarse grant is enough.
    return checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
        || checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
  }

  /** Answers a current-location call once: {latitude, longitude, accuracy, time}, or null. */
  public static void deliverLocation(DeliveryState state, MethodResult result, Location location) {
    // Only the caller that flips the state from false to true answers, so a fix and a timeout that
    // race answer the result once.
    if (state.compareAndSet(false, true)) {
      result.success(location == null ? null : MapUtils.mapOf(new KeyValue[]{new KeyValue("latitude", location.getLatitude()), new KeyValue("longitude", location.getLongitude()), new KeyValue("accuracy", (double) location.getAccuracy()), new KeyValue("time", location.getTime())}));
    }
  }

  /**
   * The file's SHA-256 as lowercase hex; a missing file throws (BackgroundTask 28 answers null).
   */
  public static String fileInfo(File file) throws IOException, GeneralSecurityException {
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    try (InputStream input = new FileInputStream(file)) {
      byte[] buffer = new byte[8192];
      // read returns -1 at end of stream, and only the bytes actually read are hashed.
      for (int read; (read = input.read(buffer)) != -1; ) {
        digest.update(buffer, 0, read);
      }
    }
    // Signum 1 keeps the digest positive, and %064x pads leading zeros so the hex is always 64
    // characters.
    return String.format("%064x", new BigInteger(1, digest.digest()));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancel, or an answer with no intent, makes ok false.
    boolean ok = resultCode == RESULT_OK && data != null;
    if (requestCode == pickRequestCode && pendingPick != null) {
      MethodResult result = pendingPick;
      // The field is cleared before answering so that a later result with the same code is
      // ignored.
      pendingPick = null;
      ArrayList<Uri> uris = new ArrayList<>();
      ClipData clip = ok ? data.getClipData() : null;
      // A multi-item choice arrives as ClipData and a single one as getData; the clip wins when
      // both are present.
      if (clip != null) {
        for (int i = 0; i < clip.getItemCount(); i++) {
          uris.add(clip.getItemAt(i).getUri());
        }
      } else if (ok && data.getData() != null) {
        uris.add(data.getData());
      }
      if (uris.isEmpty()) {
        // A cancelled or empty choice answers an empty list at once, without starting a thread.
        result.success(EmptyLists.EMPTY);
      } else {
        // Copied on a background thread; BackgroundTask 27 posts the list back to the main thread.
        new Thread(new BackgroundTask(27, uris, this, (PickResultHandler) result::success)).start();
      }
    } else if (requestCode == saveRequestCode && pendingSave != null) {
      MethodResult result = pendingSave;
      pendingSave = null;
      boolean saved = false;
      if (ok && data.getData() != null) {
        // Copies the file at savePath into the chosen document; try-with-resources closes both
        // streams.
        try (InputStream input = new FileInputStream(savePath); OutputStream output = getContentResolver().openOutputStream(data.getData())) {
          AppUtils.copy(input, output);
          saved = true;
        } catch (Exception e) {
          // answered false
        }
      }
      // Answers true only when the copy finished without throwing.
      result.success(saved);
    } else if (requestCode == installPermissionRequestCode && pendingInstallPermission != null) {
      MethodResult result = pendingInstallPermission;
      pendingInstallPermission = null;
      // The answer is the permission state now, not resultCode.
      result.success(canRequestInstalls());
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == locationPermissionRequestCode && pendingLocationPermission != null) {
      MethodResult result = pendingLocationPermission;
      pendingLocationPermission = null;
      // The answer is the current grant of either location permission, not grantResults.
      result.success(hasLocationPermission());
    }
  }
}
