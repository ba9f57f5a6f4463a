// Stand-in for Firebase's component factory interface.
package i6;

import androidx.appcompat.widget.d4_2;

public interface f_2 {
    Object i(d4_2 container);
}
