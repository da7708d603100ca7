// Stand-in for Firebase Performance's FirebasePerfUrlConnection (com.google.firebase:firebase-perf): nothing is
// measured here, so instrument hands back the connection it was given.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
