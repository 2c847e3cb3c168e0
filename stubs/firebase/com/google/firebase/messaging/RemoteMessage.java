// Stand-in for RemoteMessage of Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served by any
// registry). Only the member the project calls: the push's data payload.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
