// Stand-in for the deferred value provider type, see README.
package deferred;

public interface ValueProvider {
}
