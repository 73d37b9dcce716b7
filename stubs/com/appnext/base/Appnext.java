// Stand-in for the Appnext SDK: no ad ever loads and nothing reaches the network.
package com.appnext.base;

import android.content.Context;

public class Appnext {

    private Appnext() {
    }

    public static void init(Context context) {
    }
}
