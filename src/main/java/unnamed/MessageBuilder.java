package unnamed;

import java.util.Map;

/** The fields of a message being built, as strings. */
public final class MessageBuilder {
  public Map<String, String> fields;
}
