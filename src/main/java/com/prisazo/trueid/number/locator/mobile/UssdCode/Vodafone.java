package com.prisazo.trueid.number.locator.mobile.UssdCode;

/**
 * Entry type of Cat's Vodafone array.
 */
public class Vodafone {
}
