package app.quiz.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.w0_2;

public final class RemoveViewListener extends AnimatorListenerAdapter {
    public final androidx.activity.e_2 activity;
    public final int index;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // holder must be a w0_2 whose v is the FrameLayout and whose w is the ImageView array;
        // index selects which view is removed.
        Object holder = activity.u;
        ((FrameLayout) ((w0_2) holder).v).removeView(((ImageView[]) ((w0_2) holder).w)[index]);
    }

    public RemoveViewListener(androidx.activity.e_2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
