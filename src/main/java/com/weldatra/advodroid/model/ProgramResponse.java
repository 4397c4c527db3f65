/*
 * Gson target for a look-up reply; the programs array becomes the list, which is null if the key
 * is absent.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Programs found by a look-up.
 */
public class ProgramResponse {
    @SerializedName("programs")
    private List<Program> programs;

    public List<Program> getPrograms() {
        return programs;
    }
}
