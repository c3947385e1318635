/*
 * Robolectric tests of OfflineSignalUtil's storage helpers, each run against a database opened
 * before the test and closed after it. They check that signals keep one row per timestamp, that
 * unreadable signal rows are skipped, and how request counters are counted, read by index and
 * reset.
 */
package app.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OfflineSignalStoreTest {

    private SQLiteDatabase db;

    @Before
    public void openDatabase() {
        db = new OfflineSignalDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    @Test
    public void upsertSignalKeepsOneRowPerDay() {
        OfflineSignalUtil.upsertSignal(db, 1, new byte[]{8, 1});
        OfflineSignalUtil.upsertSignal(db, 2, new byte[]{8, 2});
        // Writing timestamp 1 again replaces its blob instead of adding a row, so two rows remain,
        // and the first row in timestamp order holds the last bytes written.
        OfflineSignalUtil.upsertSignal(db, 1, new byte[]{8, 3});
        Cursor cursor = db.query("offline_signal_contents", null, null, null, null, null, "timestamp");
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertArrayEquals(new byte[]{8, 3}, cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data")));
        cursor.close();
    }

    @Test
    public void loadSignalsSkipsRowsThatAreNoMessage() {
        OfflineSignalUtil.upsertSignal(db, 1, new byte[]{8, 1});
        // A single byte that is not a valid message; loadSignals logs a warning under Ads and
        // leaves it out.
        OfflineSignalUtil.upsertSignal(db, 2, new byte[]{0x0F});
        ArrayList signals = OfflineSignalUtil.loadSignals(db);
        assertEquals(1, signals.size());
        // The stub parser yields an UnknownFieldSet, whose bytes match what was stored.
        assertArrayEquals(new byte[]{8, 1}, ((UnknownFieldSet) signals.get(0)).toByteArray());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.startsWith("Unable to deserialize proto")));
    }

    @Test
    public void requestStatisticsCountResetAndRead() {
        // With no statistic rows yet, the last-success value reads as 0.
        assertEquals(0, OfflineSignalUtil.getLastSuccessData(db));
        for (String name : new String[]{"failed_requests", "total_requests", "completed_requests",
                "last_successful_request_time"}) {
            OfflineSignalUtil.insertStatistic(db, name);
        }
        // Four calls give failed 1 at index 0, total 2 at index 1 and completed 2 at index 3.
        OfflineSignalUtil.incrementRequestStats(db, false, false);
        OfflineSignalUtil.incrementRequestStats(db, false, false);
        OfflineSignalUtil.incrementRequestStats(db, false, true);
        OfflineSignalUtil.incrementRequestStats(db, true, true);
        assertEquals(1, OfflineSignalUtil.readStatisticValue(db, 0));
        assertEquals(2, OfflineSignalUtil.readStatisticValue(db, 1));
        assertEquals(2, OfflineSignalUtil.readStatisticValue(db, 3));

        ContentValues values = new ContentValues();
        // Writing straight into the last_successful_request_time row leaves index 2 at 0, while
        // getLastSuccessData returns the written value.
        values.put("value", 1_700_000_000_000L);
        db.update("offline_signal_statistics", values, "statistic_name = ?",
                new String[]{"last_successful_request_time"});
        assertEquals(0, OfflineSignalUtil.readStatisticValue(db, 2));
        assertEquals(1_700_000_000_000L, OfflineSignalUtil.getLastSuccessData(db));

        // Resetting sets the named counter back to 0.
        OfflineSignalUtil.resetStatistic(db, "total_requests");
        assertEquals(0, OfflineSignalUtil.readStatisticValue(db, 1));
    }
}
