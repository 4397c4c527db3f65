package com.weldatra.advodroid.assistantredux.models;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;

import java.util.Objects;

public class TodoCardModel extends CardModel{

    public TodoCardModel( String key, String saved) {
        super();
        this.type = AssistantSectionType.TODO;
        this.key = key;
        // Shows at most three items, like the notification card.
        maxItems.set(3);
        this.text.set(saved);
        layoutRes = R.layout.assistant_landing_card_todos;
        viewType = R.layout.assistant_landing_item_todos;
        chevronRes.set(R.drawable.ic_assistant_card_right_chevron);
        iconResId.set(R.drawable.ic_assistant_todos_icon_redux);
        this.spanCount.set(3);
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o )
            return true;
        if ( o == null || getClass() != o.getClass() )
            return false;

        TodoCardModel that = ( TodoCardModel ) o;

        // Equality covers text, icon and key; chevron, layouts and item count do not take part.
        return Objects.equals( text.get(), that.text.get() ) &&
                iconResId.get() == that.iconResId.get() &&
                Objects.equals( key, that.key );
    }

}
