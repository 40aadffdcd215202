// Stand-in for the OneSignal SDK's V1 outcome service, see README.
package outcomes;

import com.onesignal.h3_2;

public class OutcomeServiceV1 {
    public OutcomeServiceV1(h3_2 apiClient) {
    }
}
