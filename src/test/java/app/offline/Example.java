/*
 * Runs the store end to end and prints what it reads: it opens the database, seeds four statistic
 * rows, stores two signals, records four requests, then prints three counters, the last-success
 * value and each decoded signal before building the sound list.
 */
package app.offline;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import model.Sound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's part, run with: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // getWritableDatabase runs onCreate on first open, so the tables exist before any insert.
        SQLiteDatabase db = new OfflineSignalDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String name : new String[]{"failed_requests", "total_requests", "completed_requests",
                "last_successful_request_time"}) {
            OfflineSignalUtil.insertStatistic(db, name);
        }
        OfflineSignalUtil.upsertSignal(db, 20261215, new byte[]{8, 1, 18, 2, 'o', 'k'});
        OfflineSignalUtil.upsertSignal(db, 20261216, new byte[]{8, 2});
        // These four calls match the store test's, which reads back failed 1, total 2 and
        // completed 2.
        OfflineSignalUtil.incrementRequestStats(db, false, false);
        OfflineSignalUtil.incrementRequestStats(db, false, false);
        OfflineSignalUtil.incrementRequestStats(db, true, true);
        OfflineSignalUtil.incrementRequestStats(db, false, true);
        System.out.println("failed_requests: " + OfflineSignalUtil.readStatisticValue(db, 0));
        System.out.println("total_requests: " + OfflineSignalUtil.readStatisticValue(db, 1));
        System.out.println("completed_requests: " + OfflineSignalUtil.readStatisticValue(db, 3));
        System.out.println("last_successful_request_time: " + OfflineSignalUtil.getLastSuccessData(db));
        // Only rows that parse as messages come back; any others are skipped with a logged
        // warning.
        for (Object signal : OfflineSignalUtil.loadSignals(db)) {
            System.out.print("signal read back:\n" + signal);
        }
        db.close();
        ArrayList sounds = OfflineSignalUtil.buildSoundList();
        System.out.println(sounds.size() + " sounds, the first: " + ((Sound) sounds.get(0)).title);
    }
}
