/*
 * Samples a view's visibility every 100 ms on the main thread and passes each result to a
 * listener, which decides whether sampling continues; stop() ends it early.
 */
package com.startapp.sdk.adsbase.viewability;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewPoller {

    private static final int INTERVAL = 100; // ms

    /**
     * Per-instance handler, so stop() clears only this poller's callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Weak, so polling does not keep the view alive; get() may return null.
     */
    private final WeakReference<View> view;
    private final int threshold;

    // Polls the view's visibility on the main thread until the listener returns false.
    public ViewPoller(View view, int threshold,
            UpdateListener listener) {
        this.view = new WeakReference<>(view);
        this.threshold = threshold;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = ViewPoller.this.view.get();
                if (listener.onUpdate(ViewVisibility.isVisible(view, threshold))) {
                    handler.postDelayed(this, INTERVAL);
                }
            }
        }, INTERVAL);
    }

    public final void stop() {
        // A null token removes every pending callback, ending the loop.
        handler.removeCallbacksAndMessages(null);
    }

    public interface UpdateListener {
        boolean onUpdate(boolean visible);
    }
}
