package com.weldatra.advodroid.assistantredux.search

import android.widget.Filter
import app.analytics.EventTracker
import com.weldatra.advodroid.assistantredux.models.PollOptionModel
import text.StringUtils

/**
 * @param originalList The original list of items
 *
 */
class ButtonItemFilter(private var adapter: SuggestionsAdapter, private var originalList: List<PollOptionModel>) : Filter() {
    private var filtered: MutableList<*> = ArrayList<Any?>()
    override fun performFiltering(sequence: CharSequence?): FilterResults {
        filtered = ArrayList<Any?>()
        val results = FilterResults()

        // When there are no characters. use the original list
        if (sequence.isNullOrEmpty()) {
            (filtered as MutableList<PollOptionModel>).addAll(originalList)
        } else {
            // Look for exact matches
            filtered = originalList.filter {
                StringUtils.contains(it.button.buttonText, sequence)
            }.toMutableList()

            // When there are no exact matches (this is a substring match as well)
            if (filtered.isEmpty()) {
                // Fallback scoring by words. For "red car", an item "car red" scores 3 + 3 = 6 and
                // "red bus" scores 3.
                val matches = ArrayList<MatchResult>()
                // Split into words
                val splitted = sequence.split(" ")

                originalList.forEach { buttonItemModel ->

                    // Count the number of characters in this item that matched
                    var matchScore = 0
                    splitted.forEach {
                        if (StringUtils.contains(buttonItemModel.button.buttonText, it)) {
                            // Adds the word's length once per word found, whatever the number of
                            // occurrences.
                            matchScore += it.length
                        }
                    }

                    // Add to result as well
                    if (matchScore > 0) {
                        matches.add(MatchResult(matchScore, buttonItemModel))
                    }
                }
                // Sort the items by best match
                if (matches.size > 1) {
                    // The comparator sorts by score, highest first. Ties keep originalList order,
                    // since sortWith is a stable sort.
                    matches.sortWith(MatchScoreComparator())
                }

                filtered = matches.map { it.buttonItemModel }.toMutableList()
            }
        }
        results.values = filtered
        results.count = filtered.size

        // Log what the user searched for and whether anything matched
        EventTracker.createBuilder()
            .put("text", sequence)
            .put("results", results.count > 0)
            .track("ADV:AssistantSearch:type")
        return results
    }

    /**
     * Runs on the UI thread after performFiltering, replacing the adapter's items outright.
     */
    override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
        // reset filtered values
        adapter.visibleItems.clear()
        // Both branches of performFiltering build a list of PollOptionModel.
        @Suppress("UNCHECKED_CAST")
        adapter.visibleItems.addAll(results.values as List<PollOptionModel>)
        adapter.notifyDataSetChanged()
    }

    class MatchResult(val score: Int, val buttonItemModel: PollOptionModel)

    class MatchScoreComparator: Comparator<MatchResult> {
        /**
         * Arguments are reversed to give descending order.
         */
        override fun compare(o1: MatchResult, o2: MatchResult) = o2.score.compareTo(o1.score)
    }
}
