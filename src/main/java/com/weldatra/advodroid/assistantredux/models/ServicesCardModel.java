/*
 * Configures the landing services card: section type, key, saved text, services layouts and icon,
 * up to fifty items and three columns.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;

import java.util.Objects;

public class ServicesCardModel extends CardModel {

    public ServicesCardModel( String key, String saved) {
        super();
        this.type = AssistantSectionType.SERVICES;
        this.key = key;
        maxItems.set(50);
        this.text.set(saved);
        layoutRes = R.layout.assistant_landing_card_services;
        viewType = R.layout.assistant_landing_item_services;
        iconResId.set(R.drawable.ic_assistant_card_services_redux);
        spanCount.set(3);
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o )
            return true;
        if ( o == null || getClass() != o.getClass() )
            return false;

        ServicesCardModel that = ( ServicesCardModel ) o;

        // Equality covers text, icon and key only, matching the quick-actions card; the layouts
        // and counts are fixed by the constructor.
        return Objects.equals( text.get(), that.text.get() ) &&
                iconResId.get() == that.iconResId.get() &&
                Objects.equals( key, that.key );
    }


}
