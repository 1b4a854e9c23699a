/*
 * Wraps one cancellation target and describes it as text by kind: 0 is a scheduled future, 1 is a
 * user-supplied result sink shown by class name and identity hash, and any other kind is a dispose
 * handle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandler implements Cancellable {
  public final int kind;
  public final Object target;
  
  public CancelHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final String toString() {
    switch(this.kind) {
      case 0: 
        return "CancelFutureOnCancel[" + (ScheduledFuture) this.target + "]";
      case 1: 
        return "CancelHandler.UserSupplied[" + ((ResultSink) this.target).getClass().getSimpleName() + "@" + FloatMath.identityHash(this) + "]";
      default: 
        return "DisposeOnCancel[" + (DisposeHandle) this.target + "]";
    }
  }
}
