// Stand-in for the Appnext SDK: no ad ever loads and nothing reaches the network.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC,
    VIDEO
}
