package com.prisazo.trueid.number.locator.mobile.NumberSearch;

/**
 * One country of the spinner: the dialing code as its name and the country as its image text.
 */
public class SpinnerModel {
    private String name;
    private String image;

    public SpinnerModel(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
