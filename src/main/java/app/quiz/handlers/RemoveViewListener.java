package app.quiz.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RemoveViewListener extends AnimatorListenerAdapter {
    public final CoinMoveHolder holder;
    public final int index;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // index selects which coin is removed from the layout.
        holder.runnable.layout.removeView(holder.runnable.coins[index]);
    }

    public RemoveViewListener(CoinMoveHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }
}
