/*
 * Handles clicks on a LevelsActivity's buttons by action code. Code 0 calls finish to close the
 * activity, and every other code launches StoreActivity through an Intent built on the application
 * context. It differs from the level-groups listener only in the activity type it holds.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import com.calbeno.carlogoquizchallenge.LevelsActivity;
import com.calbeno.carlogoquizchallenge.StoreActivity;

public final class LevelsButtonListener implements View.OnClickListener {
    public final LevelsActivity activity;
    public final int action;

    public LevelsButtonListener(final LevelsActivity activity, final int action) {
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
