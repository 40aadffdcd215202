// Stand-in for the OneSignal SDK's preferences store (R8-renamed), see README.
package com.onesignal;

public class n3 {
}
