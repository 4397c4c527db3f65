/*
 * Configures the resources card with its own layouts, up to two items and three columns; it sets
 * no icon or chevron and keeps the inherited reference equality.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;

public class ResourcesCardModel extends CardModel {

    public ResourcesCardModel( String key, String saved) {
        super();
        this.type = AssistantSectionType.RESOURCES;
        this.key = key;
        maxItems.set(2);
        this.text.set(saved);
        layoutRes = R.layout. assistant_content_screen_resorces_layout_item;
        viewType = R.layout.assistant_resource_item_view;
        this.spanCount.set(3);
    }
}
