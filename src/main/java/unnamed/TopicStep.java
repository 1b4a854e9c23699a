package unnamed;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;

/** Asks the push service, through the client's manager, to delete the fetched token. */
public final class TopicStep implements AsyncResult.Step {
  private final TopicClient client;

  public TopicStep(TopicClient client, ExecutorService executor, int kind) {
    this.client = client;
  }

  @Override
  public Object apply(Object token) {
    TopicManager manager = client.manager;
    Bundle bundle = new Bundle();
    bundle.putString("delete", "1");
    bundle.putString("token", (String) token);
    return manager.sendRequest(SystemInfo.forType((TokenType) manager.source), bundle, true);
  }
}
