package unnamed;

import android.content.Context;

import java.io.File;

/** Datastore files. */
public final class dy2 {
  private dy2() {}

  /** The file of the named datastore: files/datastore/NAME in the app's files dir. */
  public static File s(Context context, String fileName) {
    return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
  }
}
