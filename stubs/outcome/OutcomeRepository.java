// Stand-in for the OneSignal SDK's outcome repository interface, see README.
package outcome;

public interface OutcomeRepository {
}
