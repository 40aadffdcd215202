// Stand-in for the Play Billing library's calls to the store (R8-renamed), see README.
package k2;

import android.os.Bundle;

import callbacks.AcknowledgeCallback;
import callbacks.ProductDetailsCallback;
import callbacks.PurchasesCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class j implements Callable {
    final a_2 client;
    final Object x, y;
    final int kind;

    public j(a_2 client, Object x, Object y, int kind) {
        this.client = client;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        String packageName = client.e.getPackageName();
        if (kind == 0) {
            return client.f.getBuyIntent(packageName, (String) x, (String) y, new Bundle());
        }
        if (kind == 1) {
            // Only one page is read; the library repeats the call while a continuation token comes
            // back.
            Bundle answer = client.f.getPurchases((String) x);
            d_2 result = r_2.result(i3.i_2.a(answer, "BillingClient"), i3.i_2.d(answer, "BillingClient"));
            List purchases = i3.i_2.purchases(answer);
            client.c.post(() -> ((PurchasesCallback) y).handlePurchases(result, purchases));
        } else if (kind == 2) {
            ArrayList<String> ids = new ArrayList<>();
            String type = null;
            for (Object product : ((h_2) x).products) {
                ids.add(((h_2.b_2) product).a);
                type = ((h_2.b_2) product).b;
            }
            // All ids go in one request; the library sends them in batches of 20.
            Bundle answer = client.f.getProductDetails(packageName, type, ids);
            List<f> details = new ArrayList<>();
            if (i3.i_2.a(answer, "BillingClient") == 0) {
                for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                    details.add(new f(json));
                }
            }
            client.c.post(() -> ((ProductDetailsCallback) y).scheduleRefresh(details));
        } else {
            d_2 result = r_2.result(client.f.acknowledge(((e_2) x).a), "");
            client.c.post(() -> ((AcknowledgeCallback) y).onPurchaseResult(result));
        }
        return null;
    }
}
