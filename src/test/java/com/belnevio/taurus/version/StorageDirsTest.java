/*
 * Checks which cache directory StorageDirs.getCacheDirectory returns while external storage is
 * mounted. With write permission it is the app's package folder under Android/data on external
 * storage; otherwise it is the internal getCacheDir.
 */
package com.belnevio.taurus.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageDirsTest {

    private Application app;

    @Before
    public void mountStorage() {
        app = RuntimeEnvironment.getApplication();
        // Storage is mounted before both tests, so only the granted permission tells them apart.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void externalCacheWhenMountedAndWritable() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        File dir = StorageDirs.getCacheDirectory(app);

        File expected = new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.belnevio.taurus/cache");
        assertEquals(expected, dir);
        // getCacheDirectory must also leave a .nomedia file in the external directory.
        assertTrue(new File(dir, ".nomedia").isFile());
    }

    @Test
    public void internalCacheWithoutWritePermission() {
        assertEquals(app.getCacheDir(), StorageDirs.getCacheDirectory(app));
    }
}
