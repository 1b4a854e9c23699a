package unnamed;

import android.content.Context;

import java.io.File;

/** Datastore files. */
public final class DataStoreFiles {
  private DataStoreFiles() {}

  /** The file of the named datastore: files/datastore/NAME in the app's files dir. */
  public static File dataStoreFile(Context context, String fileName) {
    return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
  }
}
