/*
 * Lists the program's policies, each one a title and a URL.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The program's policies.
 */
public class PoliciesResponse {
    @SerializedName("policies")
    private List<Policy> policies;

    public List<Policy> getPolicies() {
        return policies;
    }

    /**
     * Has no annotations, so Gson maps the title and url fields by their exact field names.
     */
    public static class Policy {
        public String title;
        public String url;
    }
}
