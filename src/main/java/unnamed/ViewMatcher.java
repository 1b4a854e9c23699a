package unnamed;

import android.view.View;

/** Tells whether a view is an instance of any of the classes it holds. */
public interface ViewMatcher {
  boolean matchesAnyClass(View view);
}
