// Stand-in for AndroidX Transition (Transition): duration and target ids, run by the platform's android.transition.
package l1;

import java.util.ArrayList;

public abstract class v_2 {
    public long v = -1;
    final ArrayList<Integer> targets = new ArrayList<>();

    public void b(int id) {
        targets.add(id);
    }

    abstract android.transition.Transition platform();
}
