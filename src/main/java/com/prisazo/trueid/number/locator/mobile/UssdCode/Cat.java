/*
 * Holds one array per carrier, each typed by a class of the same name as the field.
 */
package com.prisazo.trueid.number.locator.mobile.UssdCode;

public class Cat {
    private BSNL[] BSNL;

    private Telenor[] Telenor;

    private TataDocomo[] TataDocomo;

    private Vodafone[] Vodafone;

    private Idea[] Idea;

    private Aircel[] Aircel;

    private Airtel[] Airtel;

    private Reliance[] Reliance;

    @Override
    public String toString() {
        // Concatenating an array into a string prints its type and hash code, not its elements.
        return "ClassPojo [BSNL = " + BSNL + ", Telenor = " + Telenor + ", Tata Docomo = " + TataDocomo + ", Vodafone = " + Vodafone + ", Idea = " + Idea + ", Aircel = " + Aircel + ", Airtel = " + Airtel + ", Reliance = " + Reliance + "]";
    }
}
