/*
 * Single-method contract that loads content for a Uri using options, possibly throwing
 * IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriFetcher {
  Object fetch(Uri uri, Options options) throws IOException;
}
