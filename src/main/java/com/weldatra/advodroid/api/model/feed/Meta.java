/*
 * Gson-mapped paging block of a response, holding a nested Page and a total count; only the page
 * can be replaced after parsing.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * Paging data of a response.
 */
public class Meta {
    @SerializedName("page")
    private Page page;
    @SerializedName("total")
    private int total;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }
}
