// Stand-in for the OneSignal SDK's logger (R8-renamed), see README.
package com.onesignal;

public class s1_2 {
}
