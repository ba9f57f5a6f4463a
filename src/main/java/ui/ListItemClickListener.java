package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.quiz.handlers.LevelGroupList;

import com.calbeno.carlogoquizchallenge.LevelsActivity;

import java.util.ArrayList;

/** Opens LevelsActivity for a tapped group unless the group is locked. */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final LevelGroupList groups;
    public final ArrayList<String> names;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (groups.locked[position] != 0) return;
        // the group's number follows the first six characters of its name ("Level 3" gives "3")
        activity.startActivity(new Intent(activity, LevelsActivity.class)
                .putExtra("selected", names.get(position).substring(6)));
    }

    /** kind tells the calling screen (2 home, 1 group list); both open the same way. */
    public ListItemClickListener(Activity activity, LevelGroupList groups, ArrayList<String> names, int kind) {
        this.activity = activity;
        this.groups = groups;
        this.names = names;
    }
}
