package com.garbedor.pedestrian.main.homeFragment.location;

import java.io.Serializable;

/**
 * A city of the city list: its name, area code and the index letter it is sorted under. It is
 * returned to HomeFragment under the "address" extra.
 */
public class SortModel implements Serializable {
    private String name;
    private String code;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
