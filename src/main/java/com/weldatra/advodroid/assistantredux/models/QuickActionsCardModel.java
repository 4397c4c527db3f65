/*
 * Configures the landing quick-actions card with the services layouts and icon, up to fifty items
 * and three columns. Equality covers text, icon and key.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;

import java.util.Objects;

public class QuickActionsCardModel extends CardModel {

    public QuickActionsCardModel( String key, String saved) {
        super();
        this.type = AssistantSectionType.QUICK_ACTIONS;
        this.key = key;
        maxItems.set(50);
        this.text.set(saved);
        layoutRes = R.layout.assistant_landing_card_services;
        viewType = R.layout.assistant_landing_item_services;
        this.iconResId.set(R.drawable.ic_assistant_card_services_redux);
        this.spanCount.set(3);
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o )
            return true;
        if ( o == null || getClass() != o.getClass() )
            return false;

        QuickActionsCardModel that = ( QuickActionsCardModel ) o;

        // Other card state such as viewState, priority and maxItems plays no part.
        return Objects.equals( text.get(), that.text.get() ) &&
                iconResId.get() == that.iconResId.get() &&
                Objects.equals( key, that.key );
    }

}
