/*
 * Dialog button handler whose action is fixed by kind at construction: kinds 0 and 1 store rated
 * as true through the given SharedPreferences editor and cancel the dialog, kind 1 first opening a
 * store page through MainActivity, and any other kind offers the payload text to a share chooser.
 * The two constructors fill payload and target with different types, so the casts in onClick hold
 * only when the kind matches the constructor used.
 */
package app.quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.calbeno.carlogoquizchallenge.MainActivity;

import y3.k0_2;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.target;
                editor.putBoolean("rated", true);
                editor.commit();
                dialog.cancel();
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) payload;
                Uri link = Uri.parse("market://details?id=com.example.carlogoquizchallenge");

                // Open the app's store page so the user can rate it
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", link));

                // The flag is written after startActivity, so if starting the view intent throws,
                // for example when no app handles market links, rated stays unset and the dialog
                // stays open.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.target;
                editor.putBoolean("rated", true);
                editor.commit();
                dialog.cancel();
                return;
            }
            default: {
                // Here target must be a y3.h_2 and payload a String, which only the second
                // constructor guarantees.
                y3.h_2 shareObject = (y3.h_2) this.target;
                String text = (String) payload;
                Intent shareIntent = new Intent("android.intent.action.SEND")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", text);
                Intent chooser = Intent.createChooser(shareIntent, "Share via");
                k0_2.p(shareObject.a, chooser);
                return;
            }
        }
    }

    /**
     * Meant for kinds 0 and 1; passing 2 or more here would make the default branch cast the
     * editor to y3.h_2 and throw ClassCastException.
     */
    public DialogActionListener(MainActivity activity, SharedPreferences.Editor editor, int kind) {
        this.kind = kind;
        this.payload = activity;
        this.target = editor;
    }

    /**
     * Always sets kind 2, so onClick takes the share branch.
     */
    public DialogActionListener(y3.h_2 target, String payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }
}
