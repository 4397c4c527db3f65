/*
 * Maps bootstrap entries to assistant card models, one card per entry, in input order. buildItems
 * resolves each entry's key to an item type and hands the entry's item to createItem. createItem
 * picks one of four card classes and passes it the item's endpoint and title. Once the list is
 * built, a single card that is not in the services section gets its item limit raised.
 */
package app.assistant.items;

import assistant.AssistantEntry;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.assistantredux.AssistantItemType;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;
import com.weldatra.advodroid.assistantredux.models.CardModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.models.QuickActionsCardModel;
import com.weldatra.advodroid.assistantredux.models.ServicesCardModel;
import com.weldatra.advodroid.assistantredux.models.TodoCardModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BootStrapItemMapper {


    /**
     * Types outside the four handled cases leave the model null, and that null is returned as is.
     */
    public CardModel createItem(AssistantBootStrapItem item, AssistantItemType type) {
        CardModel model = null;

        switch (type) {
            case TODOS:
                model = new TodoCardModel(item.endpoint, item.title);
                break;

            case NOTIFICATIONS:
                model = new NotificationCardModel(item.endpoint, item.title);
                break;

            case SERVICES:
                model = new ServicesCardModel(item.endpoint, item.title);
                break;

            case QUICK_ACTIONS:
                model = new QuickActionsCardModel(item.endpoint, item.title);
                break;
        }
        return model;
    }


    public List<CardModel> buildItems(List<AssistantEntry> entries) {
        List<CardModel> list = new ArrayList<>();
        Iterator<AssistantEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            AssistantEntry entry = iterator.next();
            list.add(createItem(entry.getItem(), AssistantItemType.fromKey(entry.getKey())));
        }
        // a lone card other than services gets a larger item limit
        if (list.size() == 1 && (list.get(0).type != AssistantSectionType.SERVICES)) {
            list.get(0).maxItems.set(5);
        }
        return list;
    }

}
