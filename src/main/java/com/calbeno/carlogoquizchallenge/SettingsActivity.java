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

        // Array order fixes each row's position in the list, and that position is what the item
        // click listener receives.
        String[] lv = new String[4];
        lv[0] = "Privacy Policy";
        lv[1] = "Other Games";
        lv[2] = "Rate Us";
        lv[3] = "Feedback";

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, lv);
        settingsList.setAdapter(adapter);
        settingsList.setOnItemClickListener(new ItemClickListener(this, 2));
    }
}
