/*
 * Gson-mapped page data, holding the page number, page size, total item count and total page
 * count, each read from its snake_case JSON key.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * The current page of a paged response and whether another follows.
 */
public class Page {
    @SerializedName("number")
    private int number;
    @SerializedName("size")
    private int size;
    @SerializedName("total_item_count")
    private int totalItemCount;
    @SerializedName("total_pages")
    private int totalpages;

    public int getNumber() {
        return number;
    }

    public int getSize() {
        return size;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public int getTotalpages() {
        return totalpages;
    }

    /**
     * This is the only setter, so totalpages is the one value that can be changed after parsing.
     */
    public void setTotalpages(int totalpages) {
        this.totalpages = totalpages;
    }
}
