/*
 * Bundles one assistant result row: its type, result model and originating query, all fixed at
 * construction, plus a title that callers set later.
 */
package app.assistant2;

import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;

public class AssistantItem {

    public enum ItemType {
        CONTENT,
        PROFILE,
        CHANNEL,
        VIEW_ALL,
        SUMMARY,
        LINK, POLL;

        /**
         * Returns a new array of all seven types in declaration order.
         */
        public static ItemType[] all() {
            return values();
        }
    }


    public String title;

    public final ItemType type;

    public final AssistantResultModel result;

    public final String query;

    public AssistantItem(ItemType type, AssistantResultModel result,String query) {
        this.type = type;
        this.result = result;
        this.query = query;
    }

}
