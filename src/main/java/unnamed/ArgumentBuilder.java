/*
 * Chainable contract for appending string or boolean arguments; each add returns a builder for
 * further calls.
 */
package unnamed;

public interface ArgumentBuilder {

  ArgumentBuilder add(String arg);

  ArgumentBuilder add(boolean arg);

}
