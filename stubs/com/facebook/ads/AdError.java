// Stand-in for the Facebook Audience Network SDK: no ad ever loads and nothing reaches the network.
package com.facebook.ads;

/**
 * Keeps only a message; the SDK's AdError also has an error code.
 */
public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
