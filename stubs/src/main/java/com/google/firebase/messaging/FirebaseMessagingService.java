// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (outside code: the push
// service's receiving side). handleIntent hands the intent's message to onMessageReceived, which
// the app's service overrides.
package com.google.firebase.messaging;

import android.content.Intent;

import unnamed.PushMessage;

public class FirebaseMessagingService {
  public void handleIntent(Intent intent) {
    onMessageReceived(new PushMessage(intent.getExtras()));
  }

  public void onMessageReceived(PushMessage message) {
  }
}
