// Stand-in for the OneSignal SDK's outcome events cache (R8-renamed into this package), see README.
package androidx.fragment.app;

import com.onesignal.a3_2;
import com.onesignal.n3;
import com.onesignal.s1_2;

public class h0_2 {
    public final a3_2 config;

    public h0_2(s1_2 logger, n3 store, a3_2 config) {
        this.config = config;
    }

    // whether the V2 outcome service is enabled
    public boolean o() {
        return config.outcomesV2Enabled;
    }
}
