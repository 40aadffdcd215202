// Stand-in for the Play Billing library's buy-intent call (R8-renamed), see README.
package k2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class i_2 implements Callable {
    final a_2 client;
    final String productId, productType;
    final Bundle extras;

    /**
     * The API version and params are ignored, unlike in the library.
     */
    public i_2(a_2 client, int apiVersion, String productId, String productType, c_2 params, Bundle extras) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Object call() {
        return client.f.getBuyIntent(client.e.getPackageName(), productId, productType, extras);
    }
}
