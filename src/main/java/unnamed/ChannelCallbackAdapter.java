/*
 * One adapter class stands in for many callback interfaces: each instance holds a target object
 * and an int kind, and each interface method casts target to the one type that method expects.
 * Most methods ignore kind, while onMessage and reply switch on it to choose what to register or
 * which channel name to report. onMessage takes a list starting with an id, registers a new object
 * under that id in the target's instance manager, and answers through the Reply with either a
 * one-null list or a three-element error list. reply goes the other way, turning a received list
 * into a success or a ChannelError delivered inside a PigeonUtils wrapper. A target of the wrong
 * type for the method called fails with ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.SystemClock;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelCallbackAdapter implements FutureTransform, InstanceMessageHandler, PendingTaskListener, PendingTaskContinuation, FrameCallback, ReplyHandler, RequestResolver, SampleIndexConverter, ResultProcessor {
   /**
    * Selects the branch in onMessage and reply; no other method reads it. A value not named in a
    * switch falls to that switch's default branch.
    */
   public final int kind;
   /**
    * Single receiver shared by every method. Its required type depends on which method is called
    * and, in onMessage and reply, on kind.
    */
   public final Object target;

   /**
    * Arguments come as target then kind, the reverse of the field order.
    */
   public ChannelCallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public ListenableFuture apply(Object input) {
      // Passes the input on unchanged and casts whatever the invoker returns, so a
      // non-ListenableFuture result throws ClassCastException here.
      return (ListenableFuture)((AsyncInvoker)this.target).invoke(input);
   }

   @Override
   public void schedule(long delay, Completer proc) {
      // The lock handed to Scheduler.dispatch is the target Controller's controlLock, so the
      // dispatch is tied to that controller's lock, not to any state in this adapter.
      Scheduler.dispatch(delay, proc, ((Controller)this.target).controlLock);
   }

   @Override
   public void onEvent(Event event) {
      CallbackRegistry registry = (CallbackRegistry)this.target;
      // The increment is made while holding registry.lock, so it is serialized with other code
      // that synchronizes on that lock. handle is called after the block ends, so the lock is not
      // held while the event is processed.
      synchronized (registry.lock) {
         registry.eventCount++;
      }
      registry.handle(event);
   }

   @Override
   public Object fetch(Request task) {
      Resource resource = (Resource)this.target;
      // The real work is queued as a FetchTask on the executor and is not awaited; 13 is passed
      // through as that task's first argument.
      ExecutorProvider.get().execute(new FetchTask(13, resource, task));
      // The returned value is only a label built from the resource's string form and the uptime
      // clock in milliseconds: a resource printing as res at uptime 5000 gives res [fetch@5000].
      return resource + " [fetch@" + SystemClock.uptimeMillis() + "]";
   }

   @Override
   public long convert(long nsec) {
      Timebase timebase = (Timebase)this.target;
      // Multiplies before dividing, so truncation happens once at the end: input 2500 with
      // sampleRate 48000 gives 2500 * 48000 / 1000000 = 120. That value goes to
      // FieldKeys.constrain with the bounds 0 and sampleCount - 1, the last index when indices
      // start at 0.
      return FieldKeys.constrain(nsec * timebase.sampleRate / 1000000L, 0L, timebase.sampleCount - 1L);
   }

   @Override
   public void onMessage(Object message, Reply reply) {
      // Kinds 10, 20 and 24 have their own branches and every other kind takes default. Each
      // branch reads its arguments, registers one object under the id, and sends exactly one
      // reply.
      switch (this.kind) {
         case 10: {
            InstanceApi api = (InstanceApi)this.target;
            // message must be a List whose first element is a Long. The cast runs before the try,
            // so a wrong type or a null element throws out of onMessage and no reply is sent.
            long id = (Long)((List)message).get(0);
            List wrapped;

            try {
               // Registers a new ApiCallback bound to this api under the caller-supplied id. Any
               // Throwable from construction or registration is caught below.
               api.registrar.instanceManager.addInstance(id, new ApiCallback(api));
               // Success is reported as a one-element list holding null.
               wrapped = ListFactory.of(null);
            } catch (Throwable e) {
               // A ChannelError supplies its own code, message and details as the three reply
               // elements.
               if (e instanceof ChannelError) {
                  ChannelError err = (ChannelError)e;
                  Object[] values = new Object[]{err.code, err.message, err.details};
                  wrapped = ListBuilder.fromArray(values);
               } else {
                  // Any other Throwable becomes three strings: the simple class name, its
                  // toString, and the cause joined with the full stack trace.
                  wrapped = ListBuilder.fromArray(
                     new String[]{e.getClass().getSimpleName(), e.toString(), TextConcat.join("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))}
                  );
               }
            }

            // Sent on both paths, so the caller gets an answer whether registration succeeded or
            // failed.
            reply.reply(wrapped);
            return;
         }
         case 20: {
            InstanceApi api = (InstanceApi)this.target;
            // Expects [id, lower, upper], all Longs; unboxing a null element throws before the
            // try.
            List args = (List)message;
            long id = (Long)args.get(0);
            long lower = (Long)args.get(1);
            long upper = (Long)args.get(2);
            List wrapped;

            try {
               // Both bounds are narrowed to int by dropping the high bits, so 4294967297 becomes
               // 1. android.util.Range rejects a lower bound greater than the upper with
               // IllegalArgumentException, and the catch turns that into an error reply.
               api.registrar.instanceManager.addInstance(id, new Range<>((int)lower, (int)upper));
               wrapped = ListFactory.of(null);
            } catch (Throwable e) {
               // Error layout is the same as in the kind 10 branch, code, message, details.
               if (e instanceof ChannelError) {
                  ChannelError err = (ChannelError)e;
                  Object[] values = new Object[]{err.code, err.message, err.details};
                  wrapped = ListBuilder.fromArray(values);
               } else {
                  wrapped = ListBuilder.fromArray(
                     new String[]{e.getClass().getSimpleName(), e.toString(), TextConcat.join("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))}
                  );
               }
            }

            reply.reply(wrapped);
            return;
         }
         case 24: {
            SizeApi api = (SizeApi)this.target;
            // Expects [id, width, height], all Longs.
            List args = (List)message;
            long id = (Long)args.get(0);
            long width = (Long)args.get(1);
            long height = (Long)args.get(2);
            List wrapped;

            try {
               // Width and height are narrowed to int the same way as the bounds in kind 20 before
               // the Size is registered under id.
               api.registrar.instanceManager.addInstance(id, new Size((int)width, (int)height));
               wrapped = ListFactory.of(null);
            } catch (Throwable e) {
               if (e instanceof ChannelError) {
                  ChannelError err = (ChannelError)e;
                  Object[] values = new Object[]{err.code, err.message, err.details};
                  wrapped = ListBuilder.fromArray(values);
               } else {
                  wrapped = ListBuilder.fromArray(
                     new String[]{e.getClass().getSimpleName(), e.toString(), TextConcat.join("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))}
                  );
               }
            }

            reply.reply(wrapped);
            return;
         }
         default: {
            // Any kind other than 10, 20 and 24 lands here.
            KeyApi api = (KeyApi)this.target;
            long id = (Long)((List)message).get(0);
            List wrapped;

            try {
               // Registers the fixed CONTROL_AE_LOCK capture request key, not a newly built
               // object, so every message in this branch stores that same key under its id.
               api.registrar.instanceManager.addInstance(id, CaptureRequest.CONTROL_AE_LOCK);
               wrapped = ListFactory.of(null);
            } catch (Throwable e) {
               if (e instanceof ChannelError) {
                  ChannelError err = (ChannelError)e;
                  Object[] values = new Object[]{err.code, err.message, err.details};
                  wrapped = ListBuilder.fromArray(values);
               } else {
                  wrapped = ListBuilder.fromArray(
                     new String[]{e.getClass().getSimpleName(), e.toString(), TextConcat.join("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))}
                  );
               }
            }

            reply.reply(wrapped);
            return;
         }
      }
   }

   @Override
   public void onComplete(PendingTask task) {
      // Turns one finished PendingTask into exactly one deliver call on the ResultSink target.
      ResultSink sink = (ResultSink)this.target;
      if (task.isSuccessful()) {
         // The result is wrapped as returned, even when it is null.
         Object result = task.getResult();
         sink.deliver(new PigeonUtils(result));
         return;
      }

      Exception exception = task.getException();
      // A failed task that reports no exception still yields an error: a new Exception with the
      // text Unknown error.
      Exception failure = exception == null ? new Exception("Unknown error") : exception;
      ErrorWrapper wrapper = new ErrorWrapper(failure);
      sink.deliver(new PigeonUtils(wrapper));
   }

   @Override
   public Object then(PendingTask task) {
      // The task argument is ignored; the value comes from the ReplyFuture target and is cast to
      // ContinuationResult.
      return (ContinuationResult)((ReplyFuture)this.target).getValue();
   }

   @Override
   public void reply(Object message) {
      // Kind 6 reads a key event answer. Every other kind decodes a reply list for one channel,
      // and those branches differ only in whether target is a ResultCallback or a ResultHandler
      // and in the channel named by the connection error.
      switch (this.kind) {
         case 6: {
            // Here target is itself a ChannelCallbackAdapter, and that adapter's target is the
            // KeyEventResult that receives the answer.
            ChannelCallbackAdapter adapter = (ChannelCallbackAdapter)this.target;
            // Starts as false, so a null message or a JSON failure still ends in onHandled(false).
            boolean handled = false;
            if (message != null) {
               try {
                  // getBoolean throws JSONException when the key is missing or not a boolean; the
                  // exception is logged and handled stays false.
                  handled = ((JSONObject)message).getBoolean("handled");
               } catch (JSONException e) {
                  Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
               }
            }

            ((KeyEventResult)adapter.target).onHandled(handled);
            return;
         }
         case 11: {
            // Kind 11 reports to a ResultCallback for the AspectRatioStrategy channel.
            ResultCallback callback = (ResultCallback)this.target;
            if (message instanceof List) {
               List list = (List)message;
               // More than one element means an error reply. Index 2 is read, so such a list must
               // hold at least three elements, each a String or null, or a cast or index exception
               // is thrown. A list of zero or one element counts as success.
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  // The three strings are rebuilt into a ChannelError so the receiver sees the
                  // remote code, message and details unchanged.
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  callback.deliver(new PigeonUtils(wrapper));
               } else {
                  // Success passes the EmptyValue singleton and does not forward any element of
                  // the reply list.
                  callback.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               // Anything that is not a List, null included, is reported as a connection failure
               // with code channel-error and empty details.
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               callback.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 12: {
            // Kind 12 decodes the same way as kind 11, but the target is a ResultHandler and the
            // error names the Camera channel.
            ResultHandler handler = (ResultHandler)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  handler.deliver(new PigeonUtils(wrapper));
               } else {
                  handler.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               handler.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 13: {
            // Kind 13 reports to a ResultCallback; its connection error names the
            // Camera2CameraControl channel.
            ResultCallback callback = (ResultCallback)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  callback.deliver(new PigeonUtils(wrapper));
               } else {
                  callback.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraControl.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               callback.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 14: {
            // Kind 14 reports to a ResultHandler for the Camera2CameraInfo channel.
            ResultHandler handler = (ResultHandler)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  handler.deliver(new PigeonUtils(wrapper));
               } else {
                  handler.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               handler.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 15: {
            // Kind 15 reports to a ResultHandler for the CameraCharacteristics channel.
            ResultHandler handler = (ResultHandler)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  handler.deliver(new PigeonUtils(wrapper));
               } else {
                  handler.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               handler.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 16: {
            // Kind 16 reports to a ResultHandler for the CameraCharacteristicsKey channel.
            ResultHandler handler = (ResultHandler)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  handler.deliver(new PigeonUtils(wrapper));
               } else {
                  handler.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristicsKey.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               handler.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 17: {
            // Kind 17 reports to a ResultCallback for the CameraControl channel.
            ResultCallback callback = (ResultCallback)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  callback.deliver(new PigeonUtils(wrapper));
               } else {
                  callback.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraControl.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               callback.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 18: {
            // Kind 18 reports to a ResultHandler for the CameraInfo channel.
            ResultHandler handler = (ResultHandler)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  handler.deliver(new PigeonUtils(wrapper));
               } else {
                  handler.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraInfo.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               handler.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 19: {
            // Kind 19 reports to a ResultCallback for the CameraIntegerRange channel.
            ResultCallback callback = (ResultCallback)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  callback.deliver(new PigeonUtils(wrapper));
               } else {
                  callback.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraIntegerRange.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               callback.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 21: {
            // Kind 21 reports to a ResultHandler for the CameraPermissionsError channel; kind 20
            // has no branch here and falls to default.
            ResultHandler handler = (ResultHandler)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  handler.deliver(new PigeonUtils(wrapper));
               } else {
                  handler.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraPermissionsError.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               handler.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 22: {
            // Kind 22 reports to a ResultHandler for the CameraSelector channel.
            ResultHandler handler = (ResultHandler)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  handler.deliver(new PigeonUtils(wrapper));
               } else {
                  handler.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraSelector.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               handler.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 23: {
            // Kind 23 reports to a ResultCallback for the CameraSize channel; kind 24 falls to
            // default.
            ResultCallback callback = (ResultCallback)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  callback.deliver(new PigeonUtils(wrapper));
               } else {
                  callback.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraSize.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               callback.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 25: {
            // Kind 25 reports to a ResultCallback for the CameraState channel.
            ResultCallback callback = (ResultCallback)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  callback.deliver(new PigeonUtils(wrapper));
               } else {
                  callback.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraState.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               callback.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 26: {
            // Kind 26 reports to a ResultCallback for the CameraStateStateError channel.
            ResultCallback callback = (ResultCallback)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  callback.deliver(new PigeonUtils(wrapper));
               } else {
                  callback.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraStateStateError.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               callback.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         case 27: {
            // Kind 27 reports to a ResultCallback for the CaptureRequest channel.
            ResultCallback callback = (ResultCallback)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  callback.deliver(new PigeonUtils(wrapper));
               } else {
                  callback.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CaptureRequest.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               callback.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
         default: {
            // Every kind without its own case, including 10, 20 and 24, ends here with a
            // ResultCallback target and the CaptureRequestKey channel name.
            ResultCallback callback = (ResultCallback)this.target;
            if (message instanceof List) {
               List list = (List)message;
               if (list.size() > 1) {
                  String code = (String)list.get(0);
                  String errorMessage = (String)list.get(1);
                  String details = (String)list.get(2);
                  ChannelError error = new ChannelError(code, errorMessage, details);
                  ErrorWrapper wrapper = new ErrorWrapper(error);
                  callback.deliver(new PigeonUtils(wrapper));
               } else {
                  callback.deliver(new PigeonUtils(EmptyValue.INSTANCE));
               }
            } else {
               ChannelError error = new ChannelError(
                  "channel-error",
                  "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CaptureRequestKey.pigeon_newInstance'.",
                  ""
               );
               ErrorWrapper wrapper = new ErrorWrapper(error);
               callback.deliver(new PigeonUtils(wrapper));
            }
            return;
         }
      }
   }
}
