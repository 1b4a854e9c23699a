package ru.ppos.ppos_svfu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: MainActivity created, started and resumed in Robolectric (its host), then each call
 * given as the system properties start.0, start.1, … (channel, method, JSON arguments, repeated) is
 * sent on the engine's messenger as Dart sends it, and its reply is printed. start.sh sets them.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
    BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor();
    for (int i = 0; System.getProperty("start." + i) != null; i += 3) {
      String channel = System.getProperty("start." + i);
      String method = System.getProperty("start." + (i + 1), "");
      String json = System.getProperty("start." + (i + 2), "null");
      Object arguments = toJava(new JSONTokener(json).nextValue());
      AtomicReference<Object> reply = new AtomicReference<>();
      boolean[] answered = {false};
      messenger.send(channel, Arrays.asList(method, arguments), r -> {
        reply.set(r);
        answered[0] = true;
      });
      // Work posted to the main thread runs, and its clock moves on, until the reply comes.
      for (int tick = 0; !answered[0] && tick < 200; tick++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(10);
      }
      System.out.println(channel + " " + method + " -> "
          + (answered[0] ? String.valueOf(JSONObject.wrap(reply.get())) : "(no reply)"));
    }
  }

  private static Object toJava(Object json) throws Exception {
    if (json instanceof JSONObject) {
      JSONObject object = (JSONObject) json;
      Map<String, Object> map = new HashMap<>();
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, toJava(object.get(key)));
      }
      return map;
    }
    if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(toJava(array.get(i)));
      }
      return list;
    }
    if (json instanceof String && ((String) json).startsWith("@")) {
      // "@PATH" is the bytes of the file at PATH, as Dart sends a Uint8List.
      return Files.readAllBytes(Paths.get(((String) json).substring(1)));
    }
    return json == JSONObject.NULL ? null : json;
  }
}
