// Stand-in for androidx.core.content.FileProvider (outside code: AndroidX core). It maps a file
// under one of the provider's configured paths to a content URI; it serves no content itself here.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class FileProvider extends ContentProvider {
  /**
   * The content URI content://authority/NAME/RELATIVE for a file under the path named NAME in the
   * provider's android.support.FILE_PROVIDER_PATHS xml; any other file throws
   * IllegalArgumentException.
   */
  public static Uri getUriForFile(Context context, String authority, File file) {
    PackageManager packageManager = context.getPackageManager();
    ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
    try (XmlResourceParser paths = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
      String filePath = file.getCanonicalPath();
      for (int event = paths.next(); event != XmlResourceParser.END_DOCUMENT; event = paths.next()) {
        if (event != XmlResourceParser.START_TAG) {
          continue;
        }
        String tag = paths.getName();
        // Only cache-path and files-path tags are mapped here. The AndroidX class also maps
        // root-path, external-path and other tags.
        File base = tag.equals("cache-path") ? context.getCacheDir() : tag.equals("files-path") ? context.getFilesDir() : null;
        String path = paths.getAttributeValue(null, "path");
        if (base == null || path == null) {
          continue;
        }
        String root = new File(base, path).getCanonicalPath() + File.separator;
        if (filePath.startsWith(root)) {
          return new Uri.Builder().scheme("content").authority(authority)
              .appendPath(paths.getAttributeValue(null, "name"))
              .appendEncodedPath(Uri.encode(filePath.substring(root.length()), "/")).build();
        }
      }
    } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
      throw new IllegalArgumentException("Failed to read the paths of " + authority, e);
    }
    throw new IllegalArgumentException("Failed to find configured root that contains " + file);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Returns null, whereas the AndroidX class returns a cursor with the file's display name and
    // size.
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // Returns null, whereas the AndroidX class throws UnsupportedOperationException for inserts.
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
