// Stand-in for io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver (outside
// code: the FlutterFire messaging library): the cache of received messages by id.
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

import unnamed.PushMessage;

public class FlutterFirebaseMessagingReceiver {
  public static final HashMap<String, PushMessage> notifications = new HashMap<>();
}
