/*
 * Read-only view of the validation response. Fields stay at their defaults, false or null, when
 * the JSON omits a key, because Gson sets only the keys that are present.
 */
package com.prisazo.trueid.number.locator.mobile.NumberSearch;

/**
 * Body of the number-validation answer; Gson fills the fields by their JSON names.
 */
public class NumberDetails {
    private boolean valid;
    /**
     * Field names keep the JSON's snake_case, because no naming policy or annotations map them to
     * other names.
     */
    private String local_format;
    private String line_type;
    private String country_name;
    private String location;
    private String carrier;
    private String country_code;

    public boolean getValid() {
        return valid;
    }

    public String getLocal_format() {
        return local_format;
    }

    public String getLine_type() {
        return line_type;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getLocation() {
        return location;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCountry_code() {
        return country_code;
    }
}
