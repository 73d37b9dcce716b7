// Stand-in for the Appnext SDK: no ad ever loads and nothing reaches the network.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
