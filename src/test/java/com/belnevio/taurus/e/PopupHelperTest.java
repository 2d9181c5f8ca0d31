/*
 * Shows a PopupHelper from the activity's decor view and checks that the popup is full width and
 * dims the window to alpha 0.7 while open, restoring 1.0 on dismiss.
 */
package com.belnevio.taurus.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupHelperTest {

    @Test
    public void fullWidthPopupDimsWindowUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both the constructor and show get 2, and with these arguments the popup width must be
        // MATCH_PARENT.
        PopupHelper helper = new PopupHelper(activity, new TextView(activity), 2);

        helper.show(activity.getWindow().getDecorView(), 2);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(LayoutParams.MATCH_PARENT, popup.getWidth());
        // A zero delta makes the alpha checks exact.
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0f);

        helper.dismiss();
        assertFalse(popup.isShowing());
        assertEquals(1.0f, activity.getWindow().getAttributes().alpha, 0f);
    }
}
