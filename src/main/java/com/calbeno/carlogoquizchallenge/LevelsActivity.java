/*
 * Shows the levels of one group as a grid of images, each with a status overlay, plus the player's
 * coin and completed-level totals. The group number arrives as the "selected" string extra of the
 * launching intent, and selectedGroup parses it for each query. onCreate finds the views, queries
 * the levels, builds the grid adapter and attaches the item click listener. onResume repeats the
 * query and the adapter building and refreshes the totals. It also replaces the public levels
 * field, so the field matches the grid being shown.
 */
package com.calbeno.carlogoquizchallenge;

import app.quiz.handlers.DatabaseHelper;
import app.quiz.handlers.ItemClickListener;
import app.quiz.handlers.LevelsButtonListener;
import app.quiz.handlers.QuestionList;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LevelsActivity extends Activity {
    public GridView levelGrid;
    public SharedPreferences prefs;


    public TextView coinSum;
    public TextView levelSum;
    public QuestionList levels;
    public Button coinAddButton;

    @Override
    public final void onResume() {
        super.onResume();

        DatabaseHelper dh = new DatabaseHelper(getApplicationContext());

        // The query is built from selectedGroup(), so the intent extra must still be present on
        // every resume.
        levels = new QuestionList(dh.query(
                "SELECT * FROM levels WHERE levelGroup=" + selectedGroup()));

        ArrayList<Uri> imgPath = new ArrayList<Uri>();
        ArrayList<String> status = new ArrayList<String>();

        // Each level adds one entry to both the image path list and the status list, which keeps
        // their indexes aligned for the mapping loop below.
        for (int i = 0; i < levels.count; i++) {
            // A level whose status is anything but 1 shows its plain image with the status
            // drawable. Status 1 uses the image path with "_edited" appended and puts the status
            // number itself in the status column.
            if (levels.statuses[i] != 1) {
                imgPath.add(Uri.parse(levels.imageUrls[i]));
                status.add(Integer.toString(R.drawable.status));
            } else {
                imgPath.add(Uri.parse(levels.imageUrls[i] + "_edited"));
                status.add(String.valueOf(levels.statuses[i]));
            }
        }

        final String IMG_PATH = "img_path";
        final String STATUS = "status";

        ArrayList<HashMap<String, String>> values = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> item;

        String uri;

        for (int i = 0; i < status.size(); i++) {
            item = new HashMap<String, String>();
            uri = imgPath.get(i).toString();
            item.put(IMG_PATH, uri);
            item.put(STATUS, status.get(i));
            values.add(item);
        }

        // Paired by position with to: STATUS fills imageview_statusimg and IMG_PATH fills
        // imageview_levelimg.
        String[] from = {STATUS, IMG_PATH};
        int[] to = {R.id.imageview_statusimg, R.id.imageview_levelimg};

        SimpleAdapter adapter = new SimpleAdapter(getApplicationContext(), values, R.layout.levels_lw_item, from, to);

        this.levelGrid.setSelector(R.drawable.levels_selector);
        this.levelGrid.setAdapter(adapter);

        coinSum.setText(String.valueOf(prefs.getInt("coins", 0)));
        // Shows completed over total, using 329 as the total when "sumLevels" has never been
        // stored, e.g. "35/329".
        levelSum.setText(String.valueOf(prefs.getInt("completedLevels", 0))
                + '/'
                + String.valueOf((prefs.getInt("sumLevels", 329))));

        // The coin button's listener uses 1; the back button's, set once in onCreate, uses 0.
        coinAddButton.setOnClickListener(new LevelsButtonListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_levels);

        this.levelGrid = (GridView) this.findViewById(R.id.gridview_levels);
        // This is the same package-named file the other screens read coins and completed levels
        // from.
        prefs = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);

        coinSum = (TextView) findViewById(R.id.coinSum);
        levelSum = (TextView) findViewById(R.id.levelSum);
        coinAddButton = (Button) findViewById(R.id.coinAdd);

        DatabaseHelper dh = new DatabaseHelper(getApplicationContext());

        // The levels are loaded here as well as in onResume, so the grid and its click listener
        // have data before the first resume.
        levels = new QuestionList(dh.query(
                "SELECT * FROM levels WHERE levelGroup=" + selectedGroup()));

        ImageView buttonBack = (ImageView) findViewById(R.id.buttonback);
        buttonBack.setOnClickListener(new LevelsButtonListener(this, 0));



        ArrayList<Uri> imgPath = new ArrayList<Uri>();
        ArrayList<String> status = new ArrayList<String>();

        for (int i = 0; i < levels.count; i++) {
            if (levels.statuses[i] != 1) {
                imgPath.add(Uri.parse(levels.imageUrls[i]));
                status.add(Integer.toString(R.drawable.status));
            } else {
                imgPath.add(Uri.parse(levels.imageUrls[i] + "_edited"));
                status.add(String.valueOf(levels.statuses[i]));
            }
        }

        final String IMG_PATH = "img_path";
        final String STATUS = "status";

        ArrayList<HashMap<String, String>> values = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> item;

        String uri;

        for (int i = 0; i < status.size(); i++) {
            item = new HashMap<String, String>();
            uri = imgPath.get(i).toString();
            item.put(IMG_PATH, uri);
            item.put(STATUS, status.get(i));
            values.add(item);
        }

        String[] from = {STATUS, IMG_PATH};
        int[] to = {R.id.imageview_statusimg, R.id.imageview_levelimg};

        SimpleAdapter adapter = new SimpleAdapter(getApplicationContext(), values, R.layout.levels_lw_item, from, to);

        this.levelGrid.setSelector(R.drawable.levels_selector);
        this.levelGrid.setAdapter(adapter);

        // The item click listener is attached only here, once; onResume swaps the adapter but
        // keeps this listener.
        this.levelGrid.setOnItemClickListener(new ItemClickListener(this, 1));
    }

    private int selectedGroup() {
        // The extra is trimmed before parsing, so " 3 " gives group 3. If the intent has no
        // extras, getExtras() returns null and this call throws; a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(getIntent().getExtras().getString("selected").trim());
    }


}
