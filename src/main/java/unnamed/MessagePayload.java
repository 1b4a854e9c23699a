package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A built message: a copy of the builder's fields. */
public final class MessagePayload {
  public final Map<String, String> data;

  public MessagePayload(MessageBuilder builder) {
    this.data = new HashMap<>(builder.fields);
  }
}
