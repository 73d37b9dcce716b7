package com.prisazo.trueid.number.locator.mobile.SimDetails;

/**
 * Holder for one list entry: a drawable resource id, a display name, the titles for its details
 * screen and a link to another DataModel. Setters store references as given.
 */
public class DataModel {
    DataModel datamod_obj;
    int imag;
    String name;
    String[] titlke;

    public DataModel getDatamodels1() {
        return this.datamod_obj;
    }

    public int getImage() {
        return this.imag;
    }

    public String getName() {
        return this.name;
    }

    public String[] getTitles() {
        return this.titlke;
    }

    public void setDatamodels1(DataModel datamod_obj) {
        this.datamod_obj = datamod_obj;
    }

    public void setImage(int i) {
        this.imag = i;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitles(String[] strArr) {
        this.titlke = strArr;
    }
}
