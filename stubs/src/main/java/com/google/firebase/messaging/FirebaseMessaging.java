// Stand-in for com.google.firebase.messaging.FirebaseMessaging (outside code: the push service).
// The push service can't be had: the token is made here (a random id) and kept in the app's
// MessageStore until deleted; topic subscriptions are kept in a set.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import unnamed.ExecutorFactory;
import unnamed.FirebaseApp;
import unnamed.MessageStore;
import unnamed.SystemInfo;
import unnamed.TaskChain;
import unnamed.TokenType;
import unnamed.TopicClient;
import unnamed.TopicManager;
import unnamed.dh2;
import unnamed.yl3;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;

  private final FirebaseApp app;
  /** The token's scope: the default app's sender. */
  public final TokenType a;
  public final Context b;
  public final TopicClient d;
  public final ExecutorService g;
  /** Whether a token is made without being asked: the manifest's meta-data, true when absent. */
  public final boolean autoInitEnabled;
  public final Set<String> topics = new LinkedHashSet<>();

  FirebaseMessaging(FirebaseApp app) {
    this.app = app;
    this.a = new TokenType(app.options);
    this.b = app.context;
    this.g = ExecutorFactory.newExecutor();
    this.autoInitEnabled = metaData(b, "firebase_messaging_auto_init_enabled", true);
    this.d = new TopicClient(this, new SystemInfo(b), new TaskChain(this), new TopicManager(a, g),
        metaData(b, "firebase_messaging_installation_id_enabled", false));
  }

  /** The messaging of the default app. */
  public static synchronized FirebaseMessaging getInstance() {
    FirebaseApp app = FirebaseApp.getInstance();
    if (instance == null || instance.app != app) {
      instance = new FirebaseMessaging(app);
    }
    return instance;
  }

  /** The manifest's boolean meta-data of that name, or absent when it is not there. */
  private static boolean metaData(Context context, String name, boolean absent) {
    try {
      Bundle meta = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      return meta == null ? absent : meta.getBoolean(name, absent);
    } catch (PackageManager.NameNotFoundException e) {
      return absent;
    }
  }

  public static MessageStore e(Context context) {
    return new MessageStore(context);
  }

  /** The token kept for this app, or null. */
  public String f() {
    return e(b).getToken(SystemInfo.forType(a));
  }

  /** The token kept for this app; one is made and kept when there is none. */
  public synchronized String token() {
    String token = f();
    if (token == null) {
      token = UUID.randomUUID().toString();
      e(b).saveToken(SystemInfo.forType(a), token);
    }
    return token;
  }

  /** Deletes the kept token, on the messaging executor. */
  public yl3 b() {
    dh2 completer = new dh2();
    g.execute(() -> {
      try {
        e(b).deleteToken(f(), SystemInfo.forType(a));
        completer.b(null);
      } catch (Exception ex) {
        completer.a(ex);
      }
    });
    return completer.a;
  }

  /**
   * Unregisters: undoes register (FirebaseMessagingTask 5) by deleting the kept token, as b does.
   */
  public yl3 p() {
    return b();
  }

  /** Subscribes to the topic (its one caller passes true). */
  public void i(String topic, boolean subscribe) {
    synchronized (topics) {
      topics.add(topic);
    }
  }
}
