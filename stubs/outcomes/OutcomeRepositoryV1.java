// Stand-in for the OneSignal SDK's V1 outcome repository, see README.
package outcomes;

import androidx.fragment.app.h0_2;
import com.onesignal.s1_2;

public class OutcomeRepositoryV1 extends BaseOutcomeRepository {
    public OutcomeRepositoryV1(s1_2 logger, h0_2 cache, OutcomeServiceV1 service) {
    }
}
