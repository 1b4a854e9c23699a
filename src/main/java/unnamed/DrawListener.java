package unnamed;

import android.view.ViewTreeObserver;

/** A draw listener that DrawListenerAttacher adds to a view's tree once it is attached. */
public interface DrawListener extends ViewTreeObserver.OnDrawListener {
}
