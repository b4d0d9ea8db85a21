/*
 * Tests whether a shown view has at least a threshold percent of its area visible on screen.
 */
package com.startapp.sdk.adsbase.viewability;

import android.graphics.Rect;
import android.view.View;

final class ViewVisibility {

    // threshold: least percent of the view's area on screen.
    static boolean isVisible(View view, int threshold) {
        Rect rect = new Rect();
        // Compared in long without division: threshold 50, a 200x100 view showing 200x50 gives
        // 1000000 >= 1000000, so true.
        return view != null && view.isShown() && view.getGlobalVisibleRect(rect)
                && 100L * rect.width() * rect.height()
                >= (long) threshold * view.getWidth() * view.getHeight();
    }
}
