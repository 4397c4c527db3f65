/*
 * Configures the landing notifications card: section type, key, saved text, layouts, icons and up
 * to three items. Like the acknowledge item, it injects the cache first and then reads whether all
 * notifications were acknowledged. Equality covers text, icon, key and the acknowledged flag.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableField;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistantredux.AssistantActionType;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.Objects;

import javax.inject.Inject;

public class NotificationCardModel extends CardModel {
    @Inject
    CacheManager cacheManager;

    public final ObservableField<Boolean> acknowledged = new ObservableField<>();

    public NotificationCardModel( String key, String saved ) {
        super();
        // Must precede the cache read below, which would otherwise hit a null cacheManager.
        WeldaTraApplication.getAppComponent().inject(this);
        this.type = AssistantSectionType.NOTIFICATION;
        this.key = key;
        maxItems.set(3);
        this.text.set(saved);
        layoutRes = R.layout.assistant_landing_card_notifications;
        viewType = R.layout.assistant_landing_item_notification;
        this.iconResId.set(R.drawable.ic_assistant_card_notifications_redux);
        this.chevronRes.set(R.drawable.ic_assistant_card_right_chevron);
        this.spanCount.set(3);
        // Reads ACK_ALL_NOTIFICATION once; later cache changes are not reflected here.
        this.acknowledged.set(cacheManager.getAssistantCache().isActionPerformed( AssistantActionType.ACK_ALL_NOTIFICATION.getValue()) );
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o )
            return true;
        if ( o == null || getClass() != o.getClass() )
            return false;

        NotificationCardModel that = ( NotificationCardModel ) o;

        // Unlike the other landing cards, the acknowledged value takes part, so two cards
        // differing only in it are unequal.
        return Objects.equals( text.get(), that.text.get() ) &&
                iconResId.get() == that.iconResId.get() &&
                Objects.equals( key, that.key ) &&
                Objects.equals( acknowledged.get(), that.acknowledged.get() );
    }

}
