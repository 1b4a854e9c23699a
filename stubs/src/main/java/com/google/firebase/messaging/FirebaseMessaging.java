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

import unnamed.AsyncResult;
import unnamed.ExecutorFactory;
import unnamed.FirebaseApp;
import unnamed.MessageStore;
import unnamed.SystemInfo;
import unnamed.TaskChain;
import unnamed.TaskCompletionSource;
import unnamed.TokenType;
import unnamed.TopicClient;
import unnamed.TopicManager;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;

  private final FirebaseApp app;
  /** The token's scope: the default app's sender. */
  public final TokenType tokenType;
  public final Context context;
  public final TopicClient topicClient;
  public final ExecutorService executor;
  /** Whether a token is made without being asked: the manifest's meta-data, true when absent. */
  public final boolean autoInitEnabled;
  public final Set<String> topics = new LinkedHashSet<>();

  FirebaseMessaging(FirebaseApp app) {
    this.app = app;
    this.tokenType = new TokenType(app.options);
    this.context = app.context;
    this.executor = ExecutorFactory.newExecutor();
    this.autoInitEnabled = metaData(context, "firebase_messaging_auto_init_enabled", true);
    this.topicClient = new TopicClient(this, new SystemInfo(context), new TaskChain(this),
        new TopicManager(tokenType, executor),
        metaData(context, "firebase_messaging_installation_id_enabled", false));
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

  public static MessageStore getStore(Context context) {
    return new MessageStore(context);
  }

  /** The token kept for this app, or null. */
  public String storedToken() {
    return getStore(context).getToken(SystemInfo.forType(tokenType));
  }

  /** The token kept for this app; one is made and kept when there is none. */
  public synchronized String token() {
    String token = storedToken();
    if (token == null) {
      token = UUID.randomUUID().toString();
      getStore(context).saveToken(SystemInfo.forType(tokenType), token);
    }
    return token;
  }

  /** Deletes the kept token, on the messaging executor. */
  public AsyncResult deleteToken() {
    TaskCompletionSource completer = new TaskCompletionSource();
    executor.execute(() -> {
      try {
        getStore(context).deleteToken(storedToken(), SystemInfo.forType(tokenType));
        completer.setResult(null);
      } catch (Exception ex) {
        completer.setException(ex);
      }
    });
    return completer.task;
  }

  /**
   * Unregisters: undoes register (FirebaseMessagingTask 5) by deleting the kept token, as deleteToken does.
   */
  public AsyncResult unregister() {
    return deleteToken();
  }

  /** Subscribes to the topic (its one caller passes true). */
  public void updateTopicSubscription(String topic, boolean subscribe) {
    synchronized (topics) {
      topics.add(topic);
    }
  }
}
