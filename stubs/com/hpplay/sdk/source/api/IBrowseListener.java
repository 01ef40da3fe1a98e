/*
 * Stand-in for the cast SDK's browse callback.
 */
package com.hpplay.sdk.source.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(List<ReceiverInfo> receivers);
}
