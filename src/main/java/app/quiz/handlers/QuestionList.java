/*
 * Sizes eight arrays from the cursor's row count and fills them in row order, so one index selects
 * the same row across all of them. Callers read the results through the public final fields. The
 * constructor neither closes the cursor nor restores its position, so both stay the caller's
 * responsibility.
 */
package app.quiz.handlers;

import android.database.Cursor;
import android.util.Log;

/** Reads every question row of a cursor into parallel arrays. */
public final class QuestionList {

    public final int count;

    public final int[] ids, statuses, levelGroups;
    public final String[] answers, imageUrls, countries, parents, years;

    public QuestionList(Cursor cursor) {
        count = cursor.getCount();

        ids = new int[count];
        answers = new String[count];
        imageUrls = new String[count];
        statuses = new int[count];
        levelGroups = new int[count];
        countries = new String[count];
        parents = new String[count];
        years = new String[count];

        // When moveToFirst returns false, the arrays keep their defaults of 0 or null. For an
        // empty cursor they have length 0 anyway.
        if (cursor.moveToFirst()) {
            for (int i = 0; i < count; i++) {
                Log.i("Length:", String.valueOf(count));

                // Columns are looked up by name on every row, and getColumnIndex gives -1 for a
                // column the query lacks.
                ids[i] = cursor.getInt(cursor.getColumnIndex("id"));
                answers[i] = cursor.getString(cursor.getColumnIndex("answer"));
                imageUrls[i] = cursor.getString(cursor.getColumnIndex("imageUrl"));
                statuses[i] = cursor.getInt(cursor.getColumnIndex("status"));
                levelGroups[i] = cursor.getInt(cursor.getColumnIndex("levelGroup"));
                countries[i] = cursor.getString(cursor.getColumnIndex("country"));
                parents[i] = cursor.getString(cursor.getColumnIndex("parent"));
                years[i] = cursor.getString(cursor.getColumnIndex("year"));

                cursor.moveToNext();
            }
        }
    }
}
