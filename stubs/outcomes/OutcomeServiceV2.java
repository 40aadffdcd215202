// Stand-in for the OneSignal SDK's V2 outcome service, see README.
package outcomes;

import com.onesignal.h3_2;

public class OutcomeServiceV2 {
    public OutcomeServiceV2(h3_2 apiClient) {
    }
}
