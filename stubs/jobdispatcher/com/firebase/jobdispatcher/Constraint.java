// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served by any registry).
// Conditions a job waits for before it runs.
package com.firebase.jobdispatcher;

public final class Constraint {
    public static final int ON_ANY_NETWORK = 2;

    private Constraint() {
    }
}
