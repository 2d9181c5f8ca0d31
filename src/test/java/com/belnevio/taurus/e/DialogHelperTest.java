/*
 * Checks that DialogHelper shows a LoadingDialog carrying the given message, keeps at most one on
 * screen, and builds a fresh one once dismissed.
 */
package com.belnevio.taurus.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.belnevio.taurus.view.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    @Test
    public void showsOneLoadingDialogUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        DialogHelper.show(activity, "加载中...");
        // The cast requires that DialogHelper built a LoadingDialog.
        LoadingDialog first = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals("加载中...", shadowOf(first).getMessage().toString());

        // A second show while the first dialog is up must not open another, even with a different
        // message.
        DialogHelper.show(activity, "再次加载");
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        DialogHelper.dismiss();
        assertFalse(first.isShowing());

        // After dismiss, the next show must produce a different dialog instance, and it must be
        // showing.
        DialogHelper.show(activity, "加载中...");
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        DialogHelper.dismiss();
    }
}
