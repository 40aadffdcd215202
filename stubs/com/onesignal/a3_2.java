// Stand-in for the OneSignal SDK's remote configuration (R8-renamed), see README.
package com.onesignal;

public class a3_2 {
    public boolean outcomesV2Enabled;
}
