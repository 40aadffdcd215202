// Stand-in for Firebase's instance id (R8-renamed members), see README.
package com.google.firebase.iid;

import instanceid.TokenStore;

public class FirebaseInstanceId {
    public static TokenStore j;
    public final Metadata c;

    public FirebaseInstanceId(Metadata metadata) {
        this.c = metadata;
    }
}
