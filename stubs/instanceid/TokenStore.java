// Stand-in for Firebase instance id's token store, see README.
package instanceid;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenStore {
    public final SharedPreferences preferences;

    public TokenStore(Context context) {
        this.preferences = context.getSharedPreferences("instance_id_tokens", Context.MODE_PRIVATE);
    }

    public static String createKey(String subtype, String scope) {
        return subtype + "|" + scope;
    }
}
