// Stand-in for Firebase instance id's stored token format, see README.
package instanceid;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenEncoder {
    public static String encode(String token, String appVersion, long time) {
        try {
            return new JSONObject().put("token", token).put("appVersion", appVersion).put("timestamp", time).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
