/*
 * Stand-in for the cast SDK's bind callback.
 */
package com.hpplay.sdk.source.api;

public interface IBindListener {
    void onBindCallback(boolean success);
}
