/*
 * One-shot global layout listener: on the first layout pass it sees, it unregisters itself from
 * its view's observer and does nothing else.
 */
package app.quiz.handlers;

import android.view.View;
import android.view.ViewTreeObserver;

public final class RemoveLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    @Override
    public final void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public RemoveLayoutListener(View view) {
        this.view = view;
    }
}
