/*
 * Robolectric tests of OfflineSignalUtil's logging helpers: each test sets static stub flags,
 * calls the helper, then counts the matching messages that ShadowLog captured under a tag.
 */
package app.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.provider.Settings;

import f3.em;
import f3.il;
import f3.s30;
import f3.sl;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLoggingTest {

    private static final String UPDATING = "Updating ad debug logging enablement.";

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // The flags are static and shared, so a value left by one test would change the next.
        sl.a.a = Boolean.FALSE;
        em.a.a = Boolean.FALSE;
        s30.c = false;
    }

    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    /**
     * Clears earlier logs so the count covers only this open, then sets the flag, the logging
     * state and the developer-settings global before opening.
     */
    private long updatesAfterOpen(boolean flag, int developerSettings, boolean loggingOn) {
        ShadowLog.clear();
        sl.a.a = flag;
        s30.c = loggingOn;
        Settings.Global.putInt(context.getContentResolver(), "development_settings_enabled", developerSettings);
        OfflineSignalUtil.open(context);
        return logged("Ads", UPDATING);
    }

    @Test
    public void openStartsAnUpdateOnlyWhenDeveloperSettingsTurnItOn() {
        // Only the case with the flag on, developer settings at 1 and logging still off logs the
        // update; logging already on, settings at 0, or the flag off each log nothing.
        assertEquals(1, updatesAfterOpen(true, 1, false));
        assertEquals(0, updatesAfterOpen(true, 1, true));
        assertEquals(0, updatesAfterOpen(true, 0, false));
        assertEquals(0, updatesAfterOpen(false, 1, false));
    }

    @Test
    public void logDebugFollowsTheFlag() {
        OfflineSignalUtil.logDebug("x");
        assertEquals(0, logged("Ads", "x"));
        em.a.a = Boolean.TRUE;
        OfflineSignalUtil.logDebug("x");
        assertEquals(1, logged("Ads", "x"));
    }

    @Test
    public void logOmidErrorLogsUnderOmidlib() {
        Exception failure = new IllegalStateException();
        OfflineSignalUtil.logOmidError("omid failed", failure);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("OMIDLIB").get(0);
        assertEquals("omid failed", item.msg);
        // The throwable is passed through unchanged, not wrapped.
        assertSame(failure, item.throwable);
    }

    @Test
    public void addIfNotEmptySkipsEmptyIds() {
        ArrayList<String> ids = new ArrayList<>();
        OfflineSignalUtil.addIfNotEmpty(ids, new il("id-1"));
        OfflineSignalUtil.addIfNotEmpty(ids, new il(""));
        // A null id is skipped just like an empty one.
        OfflineSignalUtil.addIfNotEmpty(ids, new il(null));
        assertEquals(Arrays.asList("id-1"), ids);
    }

    @Test
    public void d4CallsTheListener() {
        int[] calls = {0};
        // The cast gives the lambda the stub gm0 type that d_4 calls; the one-element array lets
        // the lambda count the calls.
        OfflineSignalUtil.primary.d_4((f3.gm0) () -> calls[0]++);
        assertEquals(1, calls[0]);
    }
}
