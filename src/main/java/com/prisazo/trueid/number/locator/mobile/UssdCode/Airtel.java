package com.prisazo.trueid.number.locator.mobile.UssdCode;

/**
 * Entry type of Cat's Airtel array.
 */
public class Airtel {
}
