// Stand-in for io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
// (outside code: the FlutterFire messaging library). There is no background Dart side here: the
// work is queued, high-priority work ahead of the rest, each kind in its order of arrival.
package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.Set;

public class FlutterFirebaseMessagingBackgroundService {
  public static final LinkedList<Intent> queue = new LinkedList<>();
  private static final Set<Intent> highPriorityWork = Collections.newSetFromMap(new IdentityHashMap<>());

  /** Enqueues the message's work. */
  public static void enqueueMessageProcessing(Context context, Intent intent, boolean highPriority) {
    synchronized (queue) {
      if (highPriority) {
        int index = 0;
        while (index < queue.size() && highPriorityWork.contains(queue.get(index))) {
          index++;
        }
        queue.add(index, intent);
        highPriorityWork.add(intent);
      } else {
        queue.addLast(intent);
      }
    }
  }
}
