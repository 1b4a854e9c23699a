package unnamed;

import java.util.ArrayList;

/** The policies of one response, in order. */
public final class PolicyList extends ArrayList<PolicyCallback> {
}
