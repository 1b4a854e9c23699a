/*
 * Adds the draw listener to a view's tree observer once that view attaches, then unregisters
 * itself, so it acts once; detaching first only unregisters it without adding anything.
 */
package unnamed;

import android.view.View;

public final class DrawListenerAttacher implements View.OnAttachStateChangeListener {
   public final DrawListener drawListener;

   public DrawListenerAttacher(DrawListener drawListener) {
      this.drawListener = drawListener;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      view.getViewTreeObserver().addOnDrawListener(this.drawListener);
      view.removeOnAttachStateChangeListener(this);
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      view.removeOnAttachStateChangeListener(this);
   }
}
