package com.prisazo.trueid.number.locator.mobile.UssdCode;

/**
 * Entry type of Cat's TataDocomo array.
 */
public class TataDocomo {
}
