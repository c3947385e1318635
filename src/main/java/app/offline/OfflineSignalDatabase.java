/*
 * Defines the SQLite file OfflineUpload.db at schema version 1 with two tables:
 * offline_signal_contents holds a timestamp and a serialized blob per row, and
 * offline_signal_statistics holds named integer counters.
 */
package app.offline;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The offline-signal schema. It writes no rows: each statistic is created with
 * OfflineSignalUtil.insertStatistic.
 */
public class OfflineSignalDatabase extends SQLiteOpenHelper {

    public OfflineSignalDatabase(Context context) {
        super(context, "OfflineUpload.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_signal_contents (timestamp INTEGER, serialized_proto_data BLOB)");
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables before recreating them, so stored signals and
        // counters are lost.
        db.execSQL("DROP TABLE IF EXISTS offline_signal_contents");
        db.execSQL("DROP TABLE IF EXISTS offline_signal_statistics");
        onCreate(db);
    }
}
