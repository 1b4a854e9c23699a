/*
 * Routes method-channel calls to Android services, with the int given at construction choosing
 * which group of methods an instance answers: window settings, vibration, short sounds, a sensor,
 * document pick and save, package and install actions, or location. Each branch reads its
 * arguments from the MethodCall, replacing missing ones with defaults. It then answers the
 * MethodResult at once, hands it to a new thread, or parks it in a pending slot on MainActivity to
 * be answered after a launched activity or permission request. State that outlives a call lives on
 * MainActivity: the sound id map and pool, the sensor flags, the pending results and the save
 * path.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import ru.ppos.ppos_svfu.MainActivity;

/**
 * Holds no mutable state of its own; each method mutates only the activity it was built with.
 */
public final class NativeCallHandler implements MethodCallHandler {
  public final MainActivity activity;

  /**
   * Selects the method group: 0 window, 1 vibration, 2 sounds, 3 sensor, 4 pick and save, 5
   * package and install, and any other value location.
   */
  public final int kind;

  public NativeCallHandler(MainActivity mainActivity, int i) {
    this.kind = i;
    this.activity = mainActivity;
  }

  @Override
  public final void onMethodCall(MethodCall methodCall, MethodResult methodResult) throws PackageManager.NameNotFoundException {
    MainActivity activity = this.activity;
    switch (this.kind) {
      case 0: {
        String method = methodCall.method;
        // A hash match only narrows the choice. equals() confirms it, and any mismatch breaks out
        // to methodResult.notImplemented() at the end of the case.
        switch (method.hashCode()) {
          case 1124545107:
            if (method.equals("setBrightness")) {
              Double value = (Double) methodCall.argument("value");
              // Numeric arguments arrive as Double, and a missing value becomes -1.0, which is
              // handed to BrightnessRunnable unchanged after narrowing to float.
              double brightness = value != null ? value.doubleValue() : -1.0d;
              // Window attributes must be changed on the UI thread, so the work is posted there
              // and success is reported before it has run.
              activity.runOnUiThread(new BrightnessRunnable(activity, (float) brightness));
              methodResult.success(null);
              return;
            }
            break;
          case 346144582:
            if (method.equals("setKeepOn")) {
              Boolean enabledArg = (Boolean) methodCall.argument("enabled");
              boolean enabled = enabledArg != null ? enabledArg.booleanValue() : false;
              // The last constructor argument selects which window flag WindowFlagRunnable sets: 1
              // here for keep-on, 0 below for secure; a missing "enabled" counts as false.
              activity.runOnUiThread(new WindowFlagRunnable(enabled, activity, 1));
              methodResult.success(null);
              return;
            }
            break;
          case 575124089:
            if (method.equals("setSecure")) {
              Boolean enabledArg = (Boolean) methodCall.argument("enabled");
              boolean enabled = enabledArg != null ? enabledArg.booleanValue() : false;
              activity.runOnUiThread(new WindowFlagRunnable(enabled, activity, 0));
              methodResult.success(null);
              return;
            }
            break;
        }
        methodResult.notImplemented();
        return;
      }
      case 1: {
        String method = methodCall.method;
        if (!method.equals("pattern")) {
          methodResult.notImplemented();
          return;
        }
        // Each entry is read as a Number, so Integer and Long entries both work; a missing list is
        // treated as empty.
        List timingList = (List) methodCall.argument("timings");
        if (timingList == null) {
          timingList = EmptyLists.EMPTY;
        }
        // Presizes the list from the collection size, falling back to 10 when the size is unknown.
        ArrayList<Long> timingValues = new ArrayList<>(IterableUtils.collectionSizeOrDefault(timingList, 10));
        for (Object timing : timingList) {
          timingValues.add(Long.valueOf(((Number) timing).intValue()));
        }
        List amplitudeList = (List) methodCall.argument("amplitudes");
        if (amplitudeList == null) {
          amplitudeList = EmptyLists.EMPTY;
        }
        // Copied into a primitive long[] because the vibrator APIs take arrays, not lists.
        int size = timingValues.size();
        long[] timings = new long[size];
        for (int index = 0; index < size; index++) {
          timings[index] = timingValues.get(index).longValue();
        }
        // Amplitudes are converted even when unused; they only apply when their count equals the
        // timing count.
        int[] amplitudes = CollectionArrays.toIntArray(amplitudeList);
        boolean vibrated = true;
        // An empty pattern never touches the vibrator and reports false.
        if (size != 0) {
          int sdk = Build.VERSION.SDK_INT;
          Vibrator vibrator = null;
          // From Android 12 (S) the default vibrator comes from VibratorManager; older releases
          // expose the Vibrator service directly. The instanceof checks turn an absent service
          // into null instead of a cast failure.
          if (sdk >= Build.VERSION_CODES.S) {
            Object systemService = activity.getSystemService("vibrator_manager");
            VibratorManager vibratorManager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
            if (vibratorManager != null) {
              vibrator = vibratorManager.getDefaultVibrator();
            }
          } else {
            Object systemService2 = activity.getSystemService("vibrator");
            if (systemService2 instanceof Vibrator) {
              vibrator = (Vibrator) systemService2;
            }
          }
          if (vibrator != null && vibrator.hasVibrator()) {
            if (sdk >= Build.VERSION_CODES.O) {
              // amplitudes are used only when they match the timings and the device supports them
              vibrator.vibrate(amplitudes.length == size && vibrator.hasAmplitudeControl() ? VibrationEffects.amplitudeWaveform(timings, amplitudes) : VibrationEffects.waveform(timings));
            } else {
              // Before Android O the legacy call takes the timings directly, with -1 meaning play
              // once without repeating; amplitudes are ignored.
              vibrator.vibrate(timings, -1);
            }
          } else {
            vibrated = false;
          }
        } else {
          vibrated = false;
        }
        // True only when a vibration was started: timings [0, 200] on a device with a vibrator
        // give true, while an empty list or no vibrator gives false.
        methodResult.success(Boolean.valueOf(vibrated));
        return;
      }
      case 2: {
        String method = methodCall.method;
        if (method.equals("load")) {
          String name = (String) methodCall.argument("name");
          byte[] bytes = (byte[]) methodCall.argument("bytes");
          if (name != null && bytes != null) {
            // The name becomes a file name in the cache, so it must be 1 to 40 lowercase letters,
            // digits or underscores; "click_2" passes, while "Click" or "a.b" fail and the call
            // returns false at the end.
            Pattern pattern = Pattern.compile("[a-z0-9_]{1,40}");
            if (pattern.matcher(name).matches()) {
              HashMap soundIds;
              File file;
              FileOutputStream stream;
              // Any failure while locating the directory or opening the file reports false instead
              // of an error.
              try {
                File cacheDir = activity.getCacheDir();
                soundIds = activity.soundIds;
                File soundDir = new File(cacheDir, "sounds");
                soundDir.mkdirs();
                String fileName = name.concat(".wav");
                file = new File(soundDir, fileName);
                stream = new FileOutputStream(file);
              } catch (Exception unused) {
                methodResult.success(Boolean.FALSE);
                return;
              }
              try {
                // If writing fails, the stream is closed with the write error attached as
                // suppressed, and the error is rethrown so that an Exception lands in the catch
                // that reports false.
                stream.write(bytes);
              } catch (Throwable writeError) {
                try {
                  Closeables.closeSuppressed(stream, writeError);
                  throw writeError;
                } catch (Exception unused2) {
                  methodResult.success(Boolean.FALSE);
                  return;
                }
              }
              try {
                stream.close();
                SoundPool soundPool = activity.soundPool();
                // Loading a name again replaces its sound: the old id is unloaded from the pool
                // before the new one is stored, so the map keeps one id per name.
                Integer previousId = (Integer) soundIds.remove(name);
                if (previousId != null) {
                  soundPool.unload(previousId.intValue());
                }
                // SoundPool.load returns the id straight away while decoding continues in the
                // background; 1 is the priority argument.
                soundIds.put(name, soundPool.load(file.getPath(), 1));
                methodResult.success(Boolean.TRUE);
                return;
              } catch (Exception unused3) {
              }
              methodResult.success(Boolean.FALSE);
              return;
            }
          }
          methodResult.success(Boolean.FALSE);
        } else if (method.equals("play")) {
          // An unknown or missing name finds no id and returns false.
          Integer soundId = (Integer) activity.soundIds.get(methodCall.argument("name"));
          if (soundId == null) {
            methodResult.success(Boolean.FALSE);
          } else {
            Double volumeArg = (Double) methodCall.argument("volume");
            // Volume defaults to 1.0 and is raised to at least 0, so -0.5 plays at 0.
            float volume = FloatRanges.coerceAtLeast((float) (volumeArg != null ? volumeArg.doubleValue() : 1.0d), 0.0F);
            // Same volume on both channels, priority 1, no loop, normal playback rate.
            activity.soundPool().play(soundId, volume, volume, 1, 0, 1.0F);
            methodResult.success(Boolean.TRUE);
          }
        } else {
          methodResult.notImplemented();
        }
        return;
      }
      case 3: {
        String method = methodCall.method;
        if (method.equals("start")) {
          // The enabled flag is set before registerSensor runs, and whatever that method returns
          // becomes the call's result.
          activity.sensorEnabled = true;
          methodResult.success(activity.registerSensor());
        } else if (method.equals("stop")) {
          // The enabled flag is cleared first. The listener is unregistered only if it was
          // registered, and sensorRegistered is reset even when no SensorManager is found.
          activity.sensorEnabled = false;
          if (activity.sensorRegistered) {
            Object systemService = activity.getSystemService("sensor");
            SensorManager sensorManager = systemService instanceof SensorManager ? (SensorManager) systemService : null;
            if (sensorManager != null) {
              sensorManager.unregisterListener(activity);
            }
            activity.sensorRegistered = false;
          }
          methodResult.success(null);
        } else {
          methodResult.notImplemented();
        }
        return;
      }
      case 4: {
        String method = methodCall.method;
        if (method.equals("pick")) {
          // Only one pick waits at a time: an older waiting result is answered with an empty list
          // before this one takes its slot.
          MethodResult waitingPick = activity.pendingPick;
          if (waitingPick != null) {
            waitingPick.success(EmptyLists.EMPTY);
          }
          activity.pendingPick = methodResult;
          List mimes = (List) methodCall.argument("mimes");
          if (mimes == null) {
            // With no "mimes" argument, any type is accepted.
            mimes = ListFactory.of("*/*");
          }
          Intent intent = new Intent("android.intent.action.GET_CONTENT");
          intent.addCategory("android.intent.category.OPENABLE");
          intent.setType(mimes.size() == 1 ? (String) mimes.get(0) : "*/*");
          if (mimes.size() > 1) {
            intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimes.toArray(new String[0]));
          }
          Boolean multiple = (Boolean) methodCall.argument("multiple");
          intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", multiple != null ? multiple.booleanValue() : false);
          try {
            // The chooser's outcome comes back to the activity under pickRequestCode. If no
            // activity can be started, the slot is cleared and an empty list is returned at once.
            activity.startActivityForResult(Intent.createChooser(intent, null), activity.pickRequestCode);
          } catch (Exception unused4) {
            activity.pendingPick = null;
            methodResult.success(EmptyLists.EMPTY);
          }
        } else if (method.equals("save")) {
          // As with pick, an older waiting save is answered with false before being replaced.
          MethodResult waitingSave = activity.pendingSave;
          if (waitingSave != null) {
            waitingSave.success(Boolean.FALSE);
          }
          activity.pendingSave = methodResult;
          // The target path is kept on the activity for when the created document comes back; it
          // may be null.
          activity.savePath = (String) methodCall.argument("path");
          Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
          intent.addCategory("android.intent.category.OPENABLE");
          String mime = (String) methodCall.argument("mime");
          // Defaults: a generic binary type and the title "file".
          intent.setType(mime == null ? "application/octet-stream" : mime);
          String name = (String) methodCall.argument("name");
          intent.putExtra("android.intent.extra.TITLE", name == null ? "file" : name);
          try {
            activity.startActivityForResult(intent, activity.saveRequestCode);
          } catch (Exception unused5) {
            activity.pendingSave = null;
            methodResult.success(Boolean.FALSE);
          }
        } else {
          methodResult.notImplemented();
        }
        return;
      }
      case 5: {
        String method = methodCall.method;
        switch (method.hashCode()) {
          case -903629273:
            if (method.equals("sha256")) {
              // A missing path becomes an empty string. Hashing runs on a new thread so the
              // caller's thread is not blocked; BackgroundTask is given the path and the result.
              String path = (String) methodCall.argument("path");
              if (path == null) {
                path = "";
              }
              BackgroundTask task = new BackgroundTask(28, activity, path, methodResult);
              new Thread(task).start();
              return;
            }
            break;
          case 3237038:
            if (method.equals("info")) {
              PackageManager packageManager = activity.getPackageManager();
              int sdk = Build.VERSION.SDK_INT;
              // From Android 13 (Tiramisu), getPackageInfo takes a flags object built by
              // PackageFlags; earlier releases take the int 0.
              PackageInfo packageInfo = sdk >= Build.VERSION_CODES.TIRAMISU ? packageManager.getPackageInfo(activity.getPackageName(), PackageFlags.infoFlags()) : packageManager.getPackageInfo(activity.getPackageName(), 0);
              // Before Android P only the int versionCode exists; it is widened to long so the
              // "code" value has one type.
              long longVersionCode = sdk >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
              String installer = null;
              // Failure to look up the installer leaves it null instead of failing the call.
              try {
                installer = sdk >= Build.VERSION_CODES.R ? packageManager.getInstallSourceInfo(activity.getPackageName()).getInstallingPackageName() : packageManager.getInstallerPackageName(activity.getPackageName());
              } catch (Exception unused6) {
              }
              // abi64 is true when the device lists at least one 64-bit ABI.
              String[] abis64 = Build.SUPPORTED_64_BIT_ABIS;
              methodResult.success(MapUtils.mapOf(new KeyValue[]{new KeyValue("version", packageInfo.versionName), new KeyValue("code", Long.valueOf(longVersionCode)), new KeyValue("installer", installer), new KeyValue("abi64", Boolean.valueOf(abis64.length != 0))}));
              return;
            }
            break;
          case 553440171:
            if (method.equals("canInstall")) {
              methodResult.success(activity.canRequestInstalls());
              return;
            }
            break;
          case 889554450:
            if (method.equals("allowInstall")) {
              // Before Android O there is no per-app setting for unknown sources, so true is
              // returned without opening settings.
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                methodResult.success(Boolean.TRUE);
                return;
              }
              // An older waiting request is answered with the current canRequestInstalls value
              // before being replaced.
              MethodResult waitingPermission = activity.pendingInstallPermission;
              if (waitingPermission != null) {
                waitingPermission.success(activity.canRequestInstalls());
              }
              activity.pendingInstallPermission = methodResult;
              try {
                // Opens the unknown-sources settings entry for this package; the answer is
                // expected under installPermissionRequestCode. If no activity can be started, the
                // slot is cleared and false returned.
                activity.startActivityForResult(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + activity.getPackageName())), activity.installPermissionRequestCode);
                return;
              } catch (Exception unused7) {
                activity.pendingInstallPermission = null;
                methodResult.success(Boolean.FALSE);
                return;
              }
            }
            break;
          case 1535262903:
            if (method.equals("openStore")) {
              String store = (String) methodCall.argument("store");
              if (store == null) {
                // A missing store argument means the Play listing.
                store = "play";
              }
              // Any store value other than "rustore" picks the Play listing. Each StoreLink holds
              // an app URI, a web URL and the package of the store app.
              StoreLink storeLink = store.equals("rustore") ? new StoreLink(TextConcat.join("rustore://apps.rustore.ru/app/", activity.getPackageName()), TextConcat.join("https://www.rustore.ru/catalog/app/", activity.getPackageName()), "ru.vk.store") : new StoreLink(TextConcat.join("market://details?id=", activity.getPackageName()), TextConcat.join("https://play.google.com/store/apps/details?id=", activity.getPackageName()), "com.android.vending");
              boolean opened = true;
              // setPackage pins the intent to the store app.
              Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse(storeLink.appLink)).setPackage(storeLink.storePackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              try {
                activity.startActivity(storeIntent);
              } catch (Exception unused8) {
                // store app missing: open the web page instead
                try {
                  activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeLink.webLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception unused9) {
                  opened = false;
                }
              }
              // Reports false only when both the store app and the web page fail to open.
              methodResult.success(Boolean.valueOf(opened));
              return;
            }
            break;
          case 1957569947:
            if (method.equals("install")) {
              String path = (String) methodCall.argument("path");
              // A missing path becomes an empty string, which never exists, so the call reports
              // false.
              if (path == null) {
                path = "";
              }
              File file = new File(path);
              boolean started = true;
              if (file.exists()) {
                try {
                  // The authority is the package name plus ".updates" and must match a
                  // FileProvider declared for the app; getUriForFile throws for files outside its
                  // paths, which reports false.
                  Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".updates", file);
                  Intent intent = new Intent("android.intent.action.VIEW");
                  intent.setDataAndType(uri, "application/vnd.android.package-archive");
                  // FLAG_ACTIVITY_NEW_TASK is combined with
                  // FLAG_GRANT_READ_URI_PERMISSION, so the package installer may read the content
                  // URI even though it runs in another task.
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  activity.startActivity(intent);
                } catch (Exception unused3) {
                  started = false;
                }
              } else {
                started = false;
              }
              methodResult.success(Boolean.valueOf(started));
              return;
            }
            break;
        }
        methodResult.notImplemented();
        return;
      }
      default: {
        switch (methodCall.method) {
          case "status": {
            // The granted value comes from the same helper that request and current check.
            Boolean granted = activity.hasLocationPermission();
            Object systemService = activity.getSystemService("location");
            LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
            boolean enabled = true;
            if (locationManager != null) {
              // From Android P one system switch says whether location is on; earlier releases
              // count it on when either the gps or the network provider is enabled.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                enabled = locationManager.isLocationEnabled();
              } else if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
                enabled = false;
              }
            } else {
              // Without a LocationManager, location is reported as off.
              enabled = false;
            }
            methodResult.success(MapUtils.mapOf(new KeyValue[]{new KeyValue("granted", granted), new KeyValue("enabled", Boolean.valueOf(enabled))}));
            return;
          }
          case "request": {
            // If permission is already held, true comes back without a prompt.
            if (activity.hasLocationPermission()) {
              methodResult.success(Boolean.TRUE);
              return;
            }
            // An older waiting request is answered false before being replaced. The system
            // dialog's answer returns under locationPermissionRequestCode.
            MethodResult waitingRequest = activity.pendingLocationPermission;
            if (waitingRequest != null) {
              waitingRequest.success(Boolean.FALSE);
            }
            activity.pendingLocationPermission = methodResult;
            activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, activity.locationPermissionRequestCode);
            return;
          }
          case "current": {
            Object systemService = activity.getSystemService("location");
            LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
            // Without a manager or permission the call answers null below.
            if (locationManager != null && activity.hasLocationPermission()) {
              // The same DeliveryState, CancellationSignal, listener list and result are handed to
              // every request callback and to the timeout below.
              DeliveryState state = new DeliveryState();
              List providers = EmptyLists.EMPTY;
              try {
                // Only enabled providers are listed; a SecurityException leaves the list empty.
                providers = locationManager.getProviders(true);
              } catch (SecurityException unused12) {
              }
              ArrayList<Location> lastKnown = new ArrayList<>();
              for (Object provider : providers) {
                Location location = null;
                try {
                  location = locationManager.getLastKnownLocation((String) provider);
                } catch (SecurityException unused13) {
                }
                if (location != null) {
                  lastKnown.add(location);
                }
              }
              // newest of the last known fixes
              Location newest = null;
              // With fixes at times 100 and 250 the 250 one is kept; on equal times the first
              // stays.
              Iterator<Location> iterator = lastKnown.iterator();
              if (iterator.hasNext()) {
                newest = iterator.next();
                if (iterator.hasNext()) {
                  long newestTime = newest.getTime();
                  do {
                    Location candidate = iterator.next();
                    long candidateTime = candidate.getTime();
                    if (newestTime < candidateTime) {
                      newest = candidate;
                      newestTime = candidateTime;
                    }
                  } while (iterator.hasNext());
                }
              }
              // a fix younger than two minutes is answered right away
              if (newest != null && System.currentTimeMillis() - newest.getTime() < 120000L) {
                MainActivity.deliverLocation(state, methodResult, newest);
                return;
              }
              // Providers are asked in this order: fused (Android 12 and later only), network,
              // then gps. gps also needs fine permission, since coarse alone does not cover it.
              BuildableList candidates = new BuildableList(10);
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && providers.contains("fused")) {
                candidates.add("fused");
              }
              if (providers.contains("network")) {
                candidates.add("network");
              }
              if (providers.contains("gps") && activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                candidates.add("gps");
              }
              // Freezes the list so it cannot change while requests are made.
              candidates.checkIsMutable();
              candidates.isReadOnly = true;
              // An empty list is swapped for the shared EMPTY instance.
              BuildableList requested = candidates.length <= 0 ? BuildableList.EMPTY : candidates;
              if (requested.isEmpty()) {
                // No provider can be asked, so the newest stale fix, possibly null, is delivered.
                MainActivity.deliverLocation(state, methodResult, newest);
                return;
              }
              CancellationSignal signal = new CancellationSignal();
              ArrayList pendingListeners = new ArrayList<>();
              Handler handler = activity.mainHandler;
              // The timeout runs after 8 seconds on the main handler and is given the stale fix
              // along with the shared objects.
              handler.postDelayed(new LocationTimeout(newest, state, signal, pendingListeners, methodResult, locationManager, 1), 8000L);
              ListIterator providerIterator = requested.listIterator(0);
              // One request per provider, all tied to the same CancellationSignal.
              while (providerIterator.hasNext()) {
                String provider = (String) providerIterator.next();
                // A provider that throws SecurityException or IllegalArgumentException is skipped,
                // and the others still run.
                try {
                  int sdk = Build.VERSION.SDK_INT;
                  // Android 12 and later pass a LocationRequest built by LocationRequestBuilders.
                  // Android 11 uses the overload without a request. Both deliver on the main
                  // executor, and the last CurrentLocationConsumer argument tells the two paths
                  // apart.
                  if (sdk >= Build.VERSION_CODES.S) {
                    LocationRequestBuilders.prepare();
                    LocationRequest request = LocationRequestBuilders.toBuilder(LocationRequestBuilders.configure(LocationRequestBuilders.newBuilder())).build();
                    locationManager.getCurrentLocation(provider, request, signal, activity.getMainExecutor(), new CurrentLocationConsumer(state, signal, pendingListeners, methodResult, locationManager, 0));
                  } else if (sdk >= Build.VERSION_CODES.R) {
                    locationManager.getCurrentLocation(provider, signal, activity.getMainExecutor(), new CurrentLocationConsumer(state, signal, pendingListeners, methodResult, locationManager, 1));
                  } else {
                    // Before Android 11 a one-shot listener is used instead; it is added to
                    // pendingListeners before the request and delivers on the main looper.
                    SingleUpdateListener listener = new SingleUpdateListener(state, signal, pendingListeners, methodResult, locationManager);
                    pendingListeners.add(listener);
                    locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
                  }
                } catch (SecurityException | IllegalArgumentException unused14) {
                }
              }
              // Returns without answering; the result has been handed to the callbacks and the
              // timeout.
              return;
            }
            methodResult.success(null);
            return;
          }
          case "settings": {
            // Opens this app's details page in system settings and reports success without waiting
            // for the user.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            methodResult.success(null);
            return;
          }
          default:
            break;
        }
        // Any other method name is reported as not implemented.
        methodResult.notImplemented();
        return;
      }
    }
  }
}
