package unnamed;

import android.content.pm.PackageManager;

/** Handles the calls of one method channel: answers each through the result exactly once. */
public interface MethodCallHandler {
  void onMethodCall(MethodCall call, MethodResult result) throws PackageManager.NameNotFoundException;
}
