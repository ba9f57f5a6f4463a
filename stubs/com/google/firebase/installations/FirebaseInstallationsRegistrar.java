// Stand-in for Firebase installations' registrar: builds the installations component from a container.
package com.google.firebase.installations;

import androidx.appcompat.widget.d4_2;

public final class FirebaseInstallationsRegistrar {
    public static Object a(d4_2 container) {
        return new Installations(container);
    }

    /** The installations component, bound to its container. */
    public record Installations(d4_2 container) {
    }
}
