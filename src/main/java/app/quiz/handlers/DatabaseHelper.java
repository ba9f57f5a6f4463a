/*
 * Opens the app's SQLite database at version 1 and fills it on first creation from a raw SQL
 * resource. Queries get a readable handle and writers get a writable one.
 */
package app.quiz.handlers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calbeno.carlogoquizchallenge.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The level database: created on first open from res/raw/levels.sql, kept across starts. */
public class DatabaseHelper extends SQLiteOpenHelper {

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "carlogo.db", null, 1);
        this.context = context;
    }

    /** Runs the schema and data file statement by statement (one statement per line). */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String script;
        // The whole resource is read into one UTF-8 string before any statement runs, so a read
        // failure stops creation before the database is touched.
        try (InputStream in = context.getResources().openRawResource(R.raw.levels)) {
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the level data", e);
        }
        // A statement ends only where a semicolon closes a line; a semicolon in the middle of a
        // line does not split, and whitespace-only pieces are skipped.
        for (String statement : script.split(";\\s*\n")) {
            if (!statement.isBlank()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String sql) {
        return getReadableDatabase().rawQuery(sql, null);
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }
}
