/*
 * Handles taps on a list or grid in one of two ways, chosen by kind. Kind 1 starts GameActivity
 * with all of LevelsActivity's parallel level arrays plus the tapped position. Any other kind
 * opens the tapped settings row's address, with a view intent or, for the fourth row, a send-to
 * intent.
 */
package app.quiz.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.calbeno.carlogoquizchallenge.GameActivity;
import com.calbeno.carlogoquizchallenge.LevelsActivity;

/** Item clicks: kind 1 opens a level from LevelsActivity, kind 2 runs a SettingsActivity row. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int kind;

    private static final String[] SETTINGS = {
            "https://example.com/privacy",
            "market://search?q=pub:Example",
            "market://details?id=com.example.carlogoquizchallenge",
            "mailto:feedback@example.com"};

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 1) {
            // The activity must be a LevelsActivity here. The full arrays travel together with the
            // tapped position, rather than only one level's values.
            QuestionList levels = ((LevelsActivity) activity).levels;
            activity.startActivity(new Intent(activity, GameActivity.class)
                    .putExtra("id", levels.ids)
                    .putExtra("answer", levels.answers)
                    .putExtra("image", levels.imageUrls)
                    .putExtra("status", levels.statuses)
                    .putExtra("position", position)
                    .putExtra("origin", levels.countries)
                    .putExtra("parent", levels.parents)
                    .putExtra("year", levels.years));
        } else {
            // rows: 0 privacy policy, 1 other games, 2 rate us, 3 feedback mail
            String action = position == 3 ? Intent.ACTION_SENDTO : Intent.ACTION_VIEW;
            // position indexes SETTINGS directly, so only rows 0 to 3 are valid, in exactly this
            // order.
            activity.startActivity(new Intent(action, Uri.parse(SETTINGS[position])));
        }
    }

    public ItemClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
