// Stand-in for AndroidX Transition (TransitionManager): hands on to android.transition.TransitionManager.
package l1;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class y_2 {
    public static void a(ViewGroup root, v_2 transition) {
        Transition t = transition.platform();
        if (transition.v >= 0) t.setDuration(transition.v);
        for (int id : transition.targets) t.addTarget(id);
        TransitionManager.beginDelayedTransition(root, t);
    }
}
