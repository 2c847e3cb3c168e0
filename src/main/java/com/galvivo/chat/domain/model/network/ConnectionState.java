/*
 * Turns a boolean connectivity check into a two-valued state; isConnected is true only for
 * CONNECTED.
 */
package com.galvivo.chat.domain.model.network;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED;

    public static ConnectionState createState(boolean isConnectedToInternet) {
        return isConnectedToInternet ? CONNECTED : DISCONNECTED;
    }

    public boolean isConnected() {
        return this == CONNECTED;
    }
}
