package unnamed;

import org.json.JSONObject;

/** A fetched config's personalization: choices by arm key, and the default values by key. */
public final class ArmAssignment {
    public final JSONObject choices;
    public final JSONObject defaults;

    public ArmAssignment(JSONObject choices, JSONObject defaults) {
        this.choices = choices;
        this.defaults = defaults;
    }
}
