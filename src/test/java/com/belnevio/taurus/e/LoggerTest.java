/*
 * Calls every Logger level and expects ShadowLog to hold nothing for the tag, so the test fails
 * once debug output is turned on.
 */
package com.belnevio.taurus.e;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void writesNothingWhileDebugIsOff() {
        Logger.logVerbose("LoggerTest", "v");
        Logger.logDebug("LoggerTest", "d");
        Logger.logInfo("LoggerTest", "i");
        Logger.logError("LoggerTest", "e");
        assertTrue(ShadowLog.getLogsForTag("LoggerTest").isEmpty());
    }
}
