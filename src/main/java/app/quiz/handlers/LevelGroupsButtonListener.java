/*
 * Handles clicks on a LevelGroupsActivity's buttons. Action 0 closes the activity with finish, and
 * any other action code starts StoreActivity from the application context. The default branch is
 * written first, but case order in a switch does not matter, so only the value 0 reaches finish.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import com.calbeno.carlogoquizchallenge.LevelGroupsActivity;
import com.calbeno.carlogoquizchallenge.StoreActivity;

public final class LevelGroupsButtonListener implements View.OnClickListener {
    public final LevelGroupsActivity activity;
    public final int action;

    public LevelGroupsButtonListener(final LevelGroupsActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.action) {
            default:
                activity.startActivity(new Intent(activity.getApplicationContext(),StoreActivity.class));
                break;
            case 0:
                activity.finish();
                break;
        }
    }
}
