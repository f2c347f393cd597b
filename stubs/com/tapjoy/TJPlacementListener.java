// Stand-in for Tapjoy's placement listener.
package com.tapjoy;

public interface TJPlacementListener {
    void onContentReady(TJPlacement placement);
    void onRequestFailure(TJPlacement placement, TJError error);
}
