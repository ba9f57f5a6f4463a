/*
 * Handles the game screen's buttons for a GameActivity, choosing behaviour by action code. The
 * actions are: step to the previous or next level within the bounds of answers, close the screen,
 * use one of three paid hints, advance unconditionally, or, for any other code, open
 * StoreActivity. Each hint first calls spendCoins and shows a toast when it returns false. Hints
 * fill answerViews from answerWord and call checkAnswer, so answerViews must be at least as long
 * as the answer.
 */
package app.quiz.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.calbeno.carlogoquizchallenge.GameActivity;
import com.calbeno.carlogoquizchallenge.R;
import com.calbeno.carlogoquizchallenge.StoreActivity;

public final class GameButtonListener implements View.OnClickListener {
    public final GameActivity activity;
    public final int action;

    public GameButtonListener(final GameActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.action) {
            case 0:
                if (activity.levelPosition > 0) {
                    // levelPosition is decremented before loadLevel reads it, so from position 3
                    // the call is loadLevel(2). At position 0 nothing happens.
                    activity.loadLevel(--activity.levelPosition);
                    return;
                }
                break;
            case 1:
                // The upper limit is answers.length - 1, so with 10 answers the last reachable
                // position is 9.
                if (activity.levelPosition < activity.answers.length - 1) {
                    activity.loadLevel(++activity.levelPosition);
                    return;
                }
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                // Costs 2 coins. The loop finds the first slot with no text, writes the answer's
                // letter at that position into it, shakes it, checks the answer and stops.
                if(activity.spendCoins(2)){

                    for (int i = 0; i < activity.answerWord.length(); ++i) {
                        if (activity.answerViews[i].getText().toString().contentEquals("")) {
                            activity.answerViews[i].setText(String.valueOf(activity.answerWord.charAt(i)));
                            activity.answerViews[i].startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.shakey));

                            activity.checkAnswer();
                            break;
                        } else if (i == activity.answerWord.length() - 1) {
                            Toast.makeText(activity.getApplicationContext(), "YOU DON'T HAVE BLANK LETTER BOX!", Toast.LENGTH_SHORT).show();
                        }
                    }

                }else{
                    Toast.makeText(activity.getApplicationContext(), "NOT ENOUGH POINT", Toast.LENGTH_SHORT).show();
                }

                break;
            case 4:
                // Costs 10 coins and writes every letter of answerWord into its matching slot. It
                // calls checkAnswer after each letter rather than once at the end.
                if(activity.spendCoins(10)){

                    for (int i = 0; i < activity.answerWord.length(); i++) {
                        Log.i("new_word", String.valueOf(activity.answerWord.charAt(i)));

                        activity.answerViews[i].setText(String.valueOf(activity.answerWord.charAt(i)));
                        activity.checkAnswer();
                    }

                }else{
                    Toast.makeText(activity.getApplicationContext(), "NOT ENOUGH POINT", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:

                if(activity.spendCoins(5)){
                    // hide every tile whose letter does not occur in the answer
                    for (int i = 0; i < 14; i++) {
                        if(activity.answerWord.indexOf(activity.tileViews[i].getText().toString().charAt(0))==-1){
                            activity.tileViews[i].setVisibility(View.GONE);
                        }

                        activity.deleteButton.setEnabled(false);
                    }
                }else{
                    Toast.makeText(activity.getApplicationContext(), "NOT ENOUGH POINT", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                // Advances one level without the answers.length check used by action 1.
                activity.loadLevel(++activity.levelPosition);
                return;
            default:
                activity.startActivity(new Intent(activity.getApplicationContext(), StoreActivity.class));
                break;
        }
    }

}
