// Stand-in for the Play Billing library's fixed billing results (R8-renamed), see README.
package k2;

/**
 * Each result is one shared instance with public mutable fields, so changing one reaches every
 * user of it.
 */
public final class r_2 {
    public static final d_2 b = result(3, "Billing service unavailable on device.");
    public static final d_2 c = result(5, "Already connecting to the billing service.");
    public static final d_2 d = result(5, "Not a valid product type.");
    public static final d_2 e = result(-2, "Extra params for buy intent not supported.");
    public static final d_2 g = result(0, "");
    public static final d_2 h = result(-1, "Billing service disconnected.");
    public static final d_2 i = result(-3, "Billing service timed out.");
    public static final d_2 j = result(-2, "Subscriptions not supported.");
    public static final d_2 k = result(-2, "Multi-item purchases not supported.");
    public static final d_2 l = result(-2, "Offer tokens not supported.");
    public static final d_2 m = result(-2, "Product details not supported.");

    static d_2 result(int code, String message) {
        d_2 result = new d_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
