// Stand-in for the Ads SDK's client configuration: flag values by flag, with their defaults.
package config;

import com.google.android.gms.internal.ads.oi;

import java.util.HashMap;
import java.util.Map;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final Map<Object, Object> flags = new HashMap<>();

    private ClientConfig() {
        flags.put(oi.p6, Boolean.FALSE);
    }
}
