package unnamed;

import android.os.Bundle;

import java.io.IOException;

/** Reads the push service's answer to a manager's request: an "error" fails it, no answer too. */
public final class ManagerCallback implements AsyncResult.Step {
  public ManagerCallback(TopicManager manager, int kind) {
  }

  @Override
  public Object apply(Object result) throws IOException {
    Bundle response = (Bundle) result;
    if (response == null) {
      throw new IOException("SERVICE_NOT_AVAILABLE");
    }
    String error = response.getString("error");
    if (error != null) {
      throw new IOException(error);
    }
    return null;
  }
}
