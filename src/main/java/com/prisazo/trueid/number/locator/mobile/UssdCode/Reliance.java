package com.prisazo.trueid.number.locator.mobile.UssdCode;

/**
 * Entry type of Cat's Reliance array.
 */
public class Reliance {
}
