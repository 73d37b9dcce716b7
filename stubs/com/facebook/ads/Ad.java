// Stand-in for the Facebook Audience Network SDK: no ad ever loads and nothing reaches the network.
package com.facebook.ads;

public interface Ad {
}
