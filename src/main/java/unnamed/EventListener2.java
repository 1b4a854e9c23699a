package unnamed;

/**
 * Base class whose callbacks all do nothing; subclasses override only the events they need.
 */
public abstract class EventListener2 {
   public void onIndexChanged(int index) {
   }

   public void onEventDispatched(int streamId, SessionEvent event) {
   }

   public void onStreamResult(int requestId, CaptureEvent event) {
   }

   public void onCancelled(int code) {
   }
}
