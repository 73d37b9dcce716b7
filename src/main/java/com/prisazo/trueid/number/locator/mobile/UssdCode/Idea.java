package com.prisazo.trueid.number.locator.mobile.UssdCode;

/**
 * Entry type of Cat's Idea array.
 */
public class Idea {
}
