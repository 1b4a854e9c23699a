// Stand-in for io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService (outside
// code: the FlutterFire messaging library). There is no background Dart side here: the work is queued,
// high-priority work ahead of the rest.
package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedList;

public class FlutterFirebaseMessagingBackgroundService {
  public static final LinkedList<Intent> queue = new LinkedList<>();

  /** Enqueues the message's work. */
  public static void d(Context context, Intent intent, boolean highPriority) {
    synchronized (queue) {
      if (highPriority) {
        queue.addFirst(intent);
      } else {
        queue.addLast(intent);
      }
    }
  }
}
