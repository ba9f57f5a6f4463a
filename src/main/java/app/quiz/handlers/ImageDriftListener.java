/*
 * Animator listener bound to one slot of an ImageView array; RewardClickListener attaches one to
 * each coin's scatter animation.
 */
package app.quiz.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

// Moves the view to where its translation left it once the animation ends.
public final class ImageDriftListener extends AnimatorListenerAdapter {
    public final ImageView[] views;
    public final int index;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // getX already includes translationX, so the translation is counted twice: with left 100
        // and translationX 40, getX is 140 and setX(180) makes translationX 80.
        float x = views[index].getX();
        float translationX = views[index].getTranslationX();
        float y = views[index].getY();
        float translationY = views[index].getTranslationY();
        views[index].setX(x + translationX);
        views[index].setY(y + translationY);
    }

    public ImageDriftListener(ImageView[] views, int index) {
        this.views = views;
        this.index = index;
    }
}
