/*
 * Plain holder for one bank row. The constructor takes its values in the same order as the columns
 * DBAdapters.get_all selects, and only the last four have getters.
 */
package com.prisazo.trueid.number.locator.mobile.BankDetails;

/**
 * One bank row: category, drawable name of its logo, name, balance-enquiry and customer-care
 * numbers.
 */
public class BankModel {
    private String bank_category;
    /**
     * Holds a drawable's name as text rather than a resource id.
     */
    private String bank_img;
    private String bank_name;
    private String bank_inquiry;
    private String bank_care;

    public BankModel(String bank_category, String bank_img, String bank_name, String bank_inquiry, String bank_care) {
        this.bank_category = bank_category;
        this.bank_img = bank_img;
        this.bank_name = bank_name;
        this.bank_inquiry = bank_inquiry;
        this.bank_care = bank_care;
    }

    public String getBank_img() {
        return bank_img;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_inquiry() {
        return bank_inquiry;
    }

    public String getBank_care() {
        return bank_care;
    }
}
