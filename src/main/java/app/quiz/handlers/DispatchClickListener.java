/*
 * Routes a view click to a handler chosen by the action code, with index naming the clicked
 * position. Actions 0 to 2 log the text of the GameActivity's answer slot at index and forward it
 * to onAnswerSlotClicked. Actions 3 and 4 do the same for a letter tile through
 * onLetterTileClicked, then set soundEnabled and start clickSound. Any other action casts the
 * target to y_2 from the Material datepicker package and hands its picker a value clamped between
 * two bounds.
 */
package app.quiz.handlers;

import android.util.Log;
import android.view.View;

import com.calbeno.carlogoquizchallenge.GameActivity;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.datepicker.p_2;
import com.google.android.material.datepicker.y_2;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Used as a position into answerViews or tileViews for actions 0 to 4, and as the first
     * argument of p_2.a otherwise. It is not range-checked here, so an index past the array length
     * throws.
     */
    public final int index;
    public final Object target;
    public final int action;

    public DispatchClickListener(final Object target, final int index, final int action) {
        this.action = action;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0: {
                // Actions 0, 1 and 2 run identical code, and so do actions 3 and 4.
                final GameActivity activity = (GameActivity) this.target;
                Log.i("ertert", activity.answerViews[this.index].getText().toString());
                activity.onAnswerSlotClicked(this.index);
                break;
            }
            case 1: {
                final GameActivity activity = (GameActivity) this.target;
                Log.i("ertert", activity.answerViews[this.index].getText().toString());
                activity.onAnswerSlotClicked(this.index);
                break;
            }
            case 2: {
                final GameActivity activity = (GameActivity) this.target;
                Log.i("ertert", activity.answerViews[this.index].getText().toString());
                activity.onAnswerSlotClicked(this.index);
                break;
            }
            case 3: {
                final GameActivity activity = (GameActivity) this.target;
                Log.i("ertert", activity.tileViews[this.index].getText().toString());
                activity.onLetterTileClicked(this.index);
                activity.soundEnabled = true;
                activity.clickSound.start();
                break;
            }
            case 4: {
                final GameActivity activity = (GameActivity) this.target;
                Log.i("ertert", activity.tileViews[this.index].getText().toString());
                activity.onLetterTileClicked(this.index);
                activity.soundEnabled = true;
                activity.clickSound.start();
                break;
            }
            default: {
                final y_2 owner = (y_2) this.target;
                p_2 selected = p_2.a(this.index, owner.c.o0.u);
                final l_2 picker = owner.c;
                final c_2 bounds = picker.n0;
                // keep the picked value inside the allowed range
                if (selected.t.compareTo(bounds.t.t) < 0) {
                    selected = bounds.t;
                } else if (selected.t.compareTo(bounds.u.t) > 0) {
                    selected = bounds.u;
                }
                // The picker receives the clamped value through K, and only after that is L called
                // with 1.
                picker.K(selected);
                picker.L(1);
                break;
            }
        }
    }
}
