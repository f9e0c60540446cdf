package com.garbedor.pedestrian.businessModule.search;

/**
 * One hot word or history entry, named "word,count" (e.g. "保养,3").
 */
public class SearchRiCiBean {
    private String riCiName;

    public String getRiCiName() {
        return riCiName;
    }

    public void setRiCiName(String riCiName) {
        this.riCiName = riCiName;
    }
}
