package com.prisazo.trueid.number.locator.mobile.UssdCode;

/**
 * Entry type of Cat's Aircel array.
 */
public class Aircel {
}
