/*
 * Pagination metadata whose camelCase properties Gson binds to snake_case keys such as
 * current_page and total_pages; all four fields are non-null Ints.
 */
package com.weldatra.advodroid.api.model.channels

import com.google.gson.annotations.SerializedName

data class Meta(

    @SerializedName("current_page")
    val currentPage: Int,

    @SerializedName("page_size")
    val pageSize: Int,

    @SerializedName("total_records")
    val totalRecords: Int,

    @SerializedName("total_pages")
    val totalPages: Int
)
