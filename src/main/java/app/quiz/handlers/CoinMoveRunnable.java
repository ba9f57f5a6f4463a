/*
 * Flies the daily bonus coins to the coin button. run reads the window positions of the coin
 * layout and of the button, then animates every coin over 600 ms to the button's offset inside
 * that layout. Each coin's animation gets a RemoveViewListener built with that coin's index.
 */
package app.quiz.handlers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Moves the daily bonus coins to the coin button, removing each when it arrives. */
public final class CoinMoveRunnable implements Runnable {
    public final RewardClickListener listener;
    public final FrameLayout layout;
    public final ImageView[] coins;

    @Override
    public final void run() {
        View coinButton = listener.activity.coinAddButton;
        int[] from = new int[2];
        int[] to = new int[2];
        layout.getLocationInWindow(from);
        coinButton.getLocationInWindow(to);
        // For example, with the layout at window (0, 100) and the button at (300, 150), each coin
        // moves to x 300, y 50 within the layout.
        for (int i = 0; i < coins.length; i++) {
            coins[i].animate()
                    .x(to[0] - from[0])
                    .y(to[1] - from[1])
                    .setDuration(600L)
                    .setListener(new RemoveViewListener(this, i));
        }
    }

    public CoinMoveRunnable(RewardClickListener listener, FrameLayout layout, ImageView[] coins) {
        this.listener = listener;
        this.layout = layout;
        this.coins = coins;
    }
}
