/*
 * Lists four settings entries as plain text rows and sends taps to the shared item click listener,
 * created with 2; the row order is the position order that listener receives.
 */
package com.calbeno.carlogoquizchallenge;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.quiz.handlers.ItemClickListener;

public class SettingsActivity extends Activity {
    public ListView settingsList;

    @Override
    public final void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_settings);
        settingsList = (ListView) findViewById(R.id.lw_set);

        String[] rows = new String[4];
        rows[0] = "Privacy Policy";
        rows[1] = "Other Games";
        rows[2] = "Rate Us";
        rows[3] = "Feedback";

        // The platform's one-line item layout shows only each row's string.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, rows);
        settingsList.setAdapter(adapter);
        settingsList.setOnItemClickListener(new ItemClickListener(this, 2));
    }
}
