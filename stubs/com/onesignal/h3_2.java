// Stand-in for the OneSignal SDK's API client (R8-renamed), see README.
package com.onesignal;

public class h3_2 {
}
