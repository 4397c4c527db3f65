/*
 * Bundles an AssistantBootStrapItem with a key, position and name, exposed as public fields and
 * matching getters.
 */
package assistant;

import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;

public class AssistantEntry {
    public AssistantBootStrapItem item;
    public String key;
    public int position;
    /**
     * The constructor does not set this, so it stays null until setLabel is called.
     */
    public String label;
    public String name;

    public AssistantEntry(String key, AssistantBootStrapItem item, int position, String name) {
        this.key = key;
        this.item = item;
        this.position = position;
        this.name = name;
    }

    public AssistantBootStrapItem getItem() {
        return item;
    }

    public String getKey() {
        return key;
    }

    public int getPosition() {
        return position;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
