package app.quiz.handlers;

import android.database.Cursor;

/** Reads every level_groups row of a cursor into parallel arrays, as QuestionList does for levels. */
public final class LevelGroupList {
    public final int count;
    public final String[] names;
    public final int[] locked, levelCounts, unlockCounts;

    public LevelGroupList(Cursor cursor) {
        count = cursor.getCount();
        names = new String[count];
        locked = new int[count];
        levelCounts = new int[count];
        unlockCounts = new int[count];
        // name, locked flag, levels in the group, solved levels needed to unlock
        for (int i = 0; i < count && cursor.moveToPosition(i); i++) {
            names[i] = cursor.getString(cursor.getColumnIndexOrThrow("level_name"));
            locked[i] = cursor.getInt(cursor.getColumnIndexOrThrow("locked"));
            levelCounts[i] = cursor.getInt(cursor.getColumnIndexOrThrow("levels"));
            unlockCounts[i] = cursor.getInt(cursor.getColumnIndexOrThrow("unlock"));
        }
        cursor.close();
    }
}
