// Stand-in for Firebase's component registrar processor interface.
package i6;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface e_2 {
    List b(ComponentRegistrar registrar);
}
