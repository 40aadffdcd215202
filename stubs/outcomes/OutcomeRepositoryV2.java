// Stand-in for the OneSignal SDK's V2 outcome repository, see README.
package outcomes;

import androidx.fragment.app.h0_2;
import com.onesignal.s1_2;

public class OutcomeRepositoryV2 extends BaseOutcomeRepository {
    public OutcomeRepositoryV2(s1_2 logger, h0_2 cache, OutcomeServiceV2 service) {
    }
}
