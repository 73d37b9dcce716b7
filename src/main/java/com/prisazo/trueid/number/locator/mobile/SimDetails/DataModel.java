/*
 * Plain mutable holder for one list entry: an image resource id, a name, an array of titles and a
 * reference to another DataModel. Each field has a getter and a setter that assign or return the
 * reference as is, with no checks or copying.
 */
package com.prisazo.trueid.number.locator.mobile.SimDetails;

public class DataModel {
    DataModel dataModel;
    int image;
    String name;
    String[] titles;

    public DataModel getDataModel() {
        return this.dataModel;
    }

    public int getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }

    public String[] getTitles() {
        return this.titles;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }
}
