// Stand-in for Firebase instance id's app metadata (R8-renamed members), see README.
package com.google.firebase.iid;

public class Metadata {
    public final String appVersion;

    public Metadata(String appVersion) {
        this.appVersion = appVersion;
    }

    // the app version text
    public String c() {
        return appVersion;
    }
}
