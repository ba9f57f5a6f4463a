// Stand-in for the Ads SDK's JSON helper: gets the nested object under a key, creating it if absent.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    public static JSONObject nestedObject(String key, JSONObject json) throws JSONException {
        JSONObject nested = json.optJSONObject(key);
        if (nested == null) {
            nested = new JSONObject();
            json.put(key, nested);
        }
        return nested;
    }
}
