/*
 * When an animation ends, removes the coin at index from the layout of the given CoinMoveRunnable;
 * both the layout and the coins array are read from that runnable when the animation ends, not at
 * construction.
 */
package app.quiz.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RemoveViewListener extends AnimatorListenerAdapter {
    public final CoinMoveRunnable runnable;
    public final int index;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // index selects which coin is removed from the layout.
        runnable.layout.removeView(runnable.coins[index]);
    }

    public RemoveViewListener(CoinMoveRunnable runnable, int index) {
        this.runnable = runnable;
        this.index = index;
    }
}
