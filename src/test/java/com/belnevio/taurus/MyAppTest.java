/*
 * Lets Robolectric create the application from the manifest, then checks that it is a MyApp, that
 * onCreate stored it in MyApp.context and that x.app() returns it.
 */
package com.belnevio.taurus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void hostStartsMyAppFromManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        assertSame(app, MyApp.context);
        assertTrue(x.app() instanceof MyApp);

        ApplicationInfo info = app.getApplicationInfo();
        // Resolving the label and icon from the manifest's resource ids fails if either resource
        // is missing from the app's resources.
        assertEquals("示例应用", app.getString(info.labelRes));
        assertNotNull(app.getResources().getDrawable(info.icon, null));
    }
}
