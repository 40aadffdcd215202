// Stand-in for the Play Billing library's product details (R8-renamed), see README.
package k2;

import org.json.JSONException;
import org.json.JSONObject;

public final class f {
    public final String c, d, f;
    final JSONObject json;
    final OneTimeOffer offer;

    public f(String text) throws JSONException {
        json = new JSONObject(text);
        c = json.getString("productId");
        d = json.getString("type");
        f = json.optString("skuDetailsToken");
        JSONObject offerJson = json.optJSONObject("oneTimePurchaseOfferDetails");
        offer = offerJson == null ? null : new OneTimeOffer(offerJson.getString("offerIdToken"));
    }

    public OneTimeOffer a() {
        return offer;
    }

    public String b() {
        return json.optString("packageName");
    }

    /**
     * The library's one-time offer also carries price and currency; this stub keeps only the offer
     * token.
     */
    public static final class OneTimeOffer {
        public final String a;

        OneTimeOffer(String offerToken) {
            a = offerToken;
        }
    }
}
