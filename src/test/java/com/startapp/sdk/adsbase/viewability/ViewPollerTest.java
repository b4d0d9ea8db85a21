/*
 * Checks under Robolectric that a poller reports visibility on the main looper until its callback
 * returns false, and that a stopped poller never reports.
 */
package com.startapp.sdk.adsbase.viewability;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewPollerTest {

    @Test
    public void pollsUntilFalseAndStops() {
        View view = Robolectric.setupActivity(Activity.class).getWindow().getDecorView();
        List<Boolean> seen = new ArrayList<>();
        new ViewPoller(view, 100, visible -> {
            seen.add(visible);
            // Hiding the view makes the next poll see false, and returning that false is expected
            // to end polling.
            view.setVisibility(View.GONE);
            return visible;
        });
        // Stopped at once, this poller must never add a null to the list.
        new ViewPoller(view, 0, visible -> seen.add(null)).stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("[true, false]", seen.toString());
    }
}
