/*
 * Pairs a country's dialing code with its name for one spinner entry; both values are fixed at
 * construction.
 */
package com.prisazo.trueid.number.locator.mobile.NumberSearch;

/**
 * One country of the spinner: its dialing code and its name.
 */
public class SpinnerModel {
    private String code;
    private String country;

    public SpinnerModel(String code, String country) {
        this.code = code;
        this.country = country;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }
}
