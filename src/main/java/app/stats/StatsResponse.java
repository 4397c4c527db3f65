/*
 * Gson response holding the stats list; it stays null when the JSON has no stats key.
 */
package app.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatsResponse {

    @Expose
    @SerializedName("stats")
    public List<StatItem> stats = null;
}
