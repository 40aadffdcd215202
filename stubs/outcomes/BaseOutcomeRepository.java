// Stand-in for the OneSignal SDK's base outcome repository, see README.
package outcomes;

import outcome.OutcomeRepository;

public abstract class BaseOutcomeRepository implements OutcomeRepository {
}
