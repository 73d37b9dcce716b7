/*
 * Immutable pair of strings for one operator's USSD entry, read through its two getters.
 */
package com.prisazo.trueid.number.locator.mobile.UssdCode;

/**
 * One USSD entry of an operator: name is the code that is dialed, code what it does.
 */
public class BSNL {
    private String name;
    private String code;

    public BSNL(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
