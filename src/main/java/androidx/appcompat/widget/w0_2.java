package androidx.appcompat.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.e_2;

import app.quiz.handlers.RemoveViewListener;
import app.quiz.handlers.RewardClickListener;

/** Moves the daily bonus coins to the coin button, removing each when it arrives. */
public final class w0_2 implements Runnable {
    public final Object u;
    public final Object v;
    public final Object w;

    @Override
    public final void run() {
        FrameLayout layout = (FrameLayout) v;
        View coinButton = ((RewardClickListener) u).activity.coinAddButton;
        int[] from = new int[2];
        int[] to = new int[2];
        layout.getLocationInWindow(from);
        coinButton.getLocationInWindow(to);
        e_2 holder = new e_2(this);
        ImageView[] coins = (ImageView[]) w;
        for (int i = 0; i < coins.length; i++) {
            coins[i].animate()
                    .x(to[0] - from[0])
                    .y(to[1] - from[1])
                    .setDuration(600L)
                    .setListener(new RemoveViewListener(holder, i));
        }
    }

    public w0_2(Object u, Object v, Object w) {
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
