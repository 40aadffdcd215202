// Stand-in for the Play Billing library's product details listener, see README.
package callbacks;

import java.util.List;

public interface ProductDetailsCallback {
    void scheduleRefresh(List productDetails);
}
