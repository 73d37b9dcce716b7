/*
 * Gives read-only access to the bank table by copying the bundled SQLite file out of the assets
 * once and then opening the copy. Callers run createDatabase, then open, before get_all, and close
 * when done. get_all queries the field that open sets.
 */
package com.prisazo.trueid.number.locator.mobile.BankDetails;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bank database bundled in the assets, copied to the app's database path on first use.
 */
public class DBAdapters {
    private static final String DB_NAME = "banks.db";
    private final Context context;
    private SQLiteDatabase database;

    public DBAdapters(Context context) {
        this.context = context;
    }

    public void createDatabase() {
        File file = context.getDatabasePath(DB_NAME);
        // Any existing file ends the method, so a newer asset never replaces a copy made earlier.
        if (file.exists()) {
            return;
        }
        // The databases directory may not exist before the app's first database is created; mkdirs
        // creates it and does nothing if it is already there.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A partial copy would be taken for the database next time.
            file.delete();
            Log.e("DBAdapters", "copying " + DB_NAME + " failed", e);
        }
    }

    public void open() {
        // Opened read-only, so the copy is never modified; opening fails if createDatabase left no
        // file behind.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Every bank in table order, columns: category, image name, name, enquiry, customer care.
     */
    public Cursor get_all() {
        // Has no ORDER BY, so rows come in SQLite's scan order of the table, which the grid test
        // relies on. The caller owns the returned cursor.
        return database.rawQuery("SELECT category, image, name, enquiry, care FROM banks", null);
    }

    public void close() {
        // The null check lets close be called even when open never ran.
        if (database != null) {
            database.close();
        }
    }
}
