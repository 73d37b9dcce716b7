package com.prisazo.trueid.number.locator.mobile.UssdCode;

/**
 * Entry type of Cat's Telenor array.
 */
public class Telenor {
}
