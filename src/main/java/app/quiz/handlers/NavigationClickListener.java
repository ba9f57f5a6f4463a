/*
 * Click handler for MainActivity buttons that opens another screen: kind 0 starts
 * SettingsActivity, kind 1 starts StoreActivity, and any other kind also starts StoreActivity but
 * without playing clickSound.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.view.View;

import com.calbeno.carlogoquizchallenge.MainActivity;
import com.calbeno.carlogoquizchallenge.SettingsActivity;
import com.calbeno.carlogoquizchallenge.StoreActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                activity.clickSound.start();
                // The application context only names the package for the explicit intent; starting
                // from the activity keeps the new screen in the activity's task without a new-task
                // flag.
                activity.startActivity(new Intent(activity.getApplicationContext(), SettingsActivity.class));
            }
            case 1 -> {
                activity.clickSound.start();
                activity.startActivity(new Intent(activity.getApplicationContext(), StoreActivity.class));
            }
            // Reached for kind 2 or any other value, negatives included.
            default -> {
                activity.startActivity(new Intent(activity.getApplicationContext(), StoreActivity.class));
            }
        }
    }

    public NavigationClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
