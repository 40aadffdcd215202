// Stand-in for the Play Billing library's purchases-updated listener (R8-renamed), see README.
package k2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    void a(d_2 result, List<Purchase> purchases);
}
