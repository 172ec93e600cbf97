/*
 * Stores ranged-download progress in one table keyed by url and block index, so a download can
 * resume. The helper is created lazily on first use. Each write goes through updateProgress, which
 * replaces any row for the same url and block. deleteProgress drops a url's rows once they are no
 * longer needed.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Progress of ranged downloads, kept in SQLite ("download.db"): per url, the bytes each block
 * (by index) has downloaded, so a download resumes where it stopped.
 */
public final class DownloadDatabase {
    private static final DownloadDatabase INSTANCE = new DownloadDatabase();
    private static final String TABLE = "progress";
    private Helper helper;

    public static DownloadDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls build only one helper. The application context
     * is used so the helper does not keep an activity.
     */
    private synchronized SQLiteDatabase db(Context context) {
        if (helper == null) {
            helper = new Helper(context.getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    /** Block index to downloaded bytes; empty when the url has no stored progress. */
    public Map<Integer, Integer> queryProgress(Context context, String url) {
        Map<Integer, Integer> progress = new HashMap<>();
        // Try-with-resources closes the cursor even when reading throws.
        try (Cursor c = db(context).query(TABLE, new String[]{"block", "done"}, "url = ?",
                new String[]{url}, null, null, null)) {
            while (c.moveToNext()) {
                progress.put(c.getInt(0), c.getInt(1));
            }
        }
        return progress;
    }

    /**
     * Writes each entry as a separate statement. An empty map writes nothing.
     */
    public void saveProgress(Context context, String url, Map<Integer, Integer> progress) {
        for (Map.Entry<Integer, Integer> e : progress.entrySet()) {
            updateProgress(context, url, e.getKey(), e.getValue());
        }
    }

    public void updateProgress(Context context, String url, int block, long done) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("block", block);
        values.put("done", done);
        // The primary key (url, block) makes this an upsert: writing block 2 with 100 and then
        // with 250 leaves one row holding 250.
        db(context).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteProgress(Context context, String url) {
        // Removes every block of the url at once.
        db(context).delete(TABLE, "url = ?", new String[]{url});
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // Database file download.db at schema version 1.
            super(context, "download.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE
                    + " (url TEXT NOT NULL, block INTEGER NOT NULL, done INTEGER NOT NULL, PRIMARY KEY (url, block))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
