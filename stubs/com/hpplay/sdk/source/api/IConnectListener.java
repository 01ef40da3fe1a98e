/*
 * Stand-in for the cast SDK's connection callback.
 */
package com.hpplay.sdk.source.api;

public interface IConnectListener {
    void onConnect(ReceiverInfo receiver);

    void onDisconnect(ReceiverInfo receiver);
}
