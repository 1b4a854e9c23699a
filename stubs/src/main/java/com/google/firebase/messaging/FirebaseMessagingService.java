// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (outside code: the push
// service's receiving side). b hands an intent to the hook it is meant for; the app's service
// overrides the hooks.
package com.google.firebase.messaging;

import android.content.Intent;

import unnamed.PushMessage;

public class FirebaseMessagingService {
  public void b(Intent intent) {
    String action = intent.getAction();
    if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
      onMessageReceived(new PushMessage(intent.getExtras()));
    } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
      onNewToken(intent.getStringExtra("token"));
    }
  }

  public void onMessageReceived(PushMessage message) {
  }

  public void onNewToken(String token) {
  }
}
