// Stand-in for the Appnext SDK: no ad ever loads and nothing reaches the network.
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

public interface OnAdLoaded {
    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
