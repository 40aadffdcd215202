// Stand-in for the Play Billing library's fixed billing results (R8-renamed), see README.
package k2;

public final class r_2 {
    public static final d_2 b = result(3, "Billing service unavailable on device.");
    public static final d_2 c = result(5, "Client is already in the process of connecting to billing service.");
    public static final d_2 d = result(5, "Invalid product type.");
    public static final d_2 e = result(-2, "Client does not support extra params.");
    public static final d_2 g = result(0, "");
    public static final d_2 h = result(-1, "Service connection is disconnected.");
    public static final d_2 i = result(-3, "Timeout communicating with service.");
    public static final d_2 j = result(-2, "Client does not support subscriptions.");
    public static final d_2 k = result(-2, "Client does not support multi-item purchases.");
    public static final d_2 l = result(-2, "Client does not support offer id tokens.");
    public static final d_2 m = result(-2, "Client does not support ProductDetails.");

    static d_2 result(int code, String message) {
        d_2 result = new d_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
