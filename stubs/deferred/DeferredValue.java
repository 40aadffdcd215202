// Stand-in for the deferred value type that PurchaseHandler implements, see README.
package deferred;

public final class DeferredValue {
    public interface Handler {
        void onFailure(ValueProvider provider);
    }
}
