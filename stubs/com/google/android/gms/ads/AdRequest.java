// Stand-in for the Google Mobile Ads SDK: no ad ever loads and nothing reaches the network.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
