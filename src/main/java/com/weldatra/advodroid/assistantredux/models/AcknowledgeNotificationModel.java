/*
 * Holds one notification item for the assistant, with its action and whether notifications were
 * already acknowledged. The constructor injects the cache through the app component and then reads
 * the acknowledged flag from the assistant cache, so the injection must run first. Equality looks
 * only at the text fields.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableField;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.assistantredux.AssistantActionType;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.Objects;

import javax.inject.Inject;

public class AcknowledgeNotificationModel extends AssistantItemModel {
    public final Action action;
    public final ObservableField<Boolean> acknowledged = new ObservableField<>();
    @Inject
    CacheManager cacheManager;

    public AcknowledgeNotificationModel( String serviceId, Action action, String headline, String body, String footer, String tag, String deepLink ) {
        super();
        WeldaTraApplication.getAppComponent().inject(this);
        this.headline = headline;
        this.body = body;
        this.footer = footer;
        this.tag = tag;
        this.deepLink = deepLink;
        this.serviceId = serviceId;
        this.action = action;
        // Reads the ACK_NOTIFICATION flag once; cacheManager is still null until the inject call
        // above has run, and nothing here updates the flag later.
        this.acknowledged.set(cacheManager.getAssistantCache().isActionPerformed( AssistantActionType.ACK_NOTIFICATION.getValue()) );
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o )
            return true;
        if ( o == null || getClass() != o.getClass() )
            return false;

        AcknowledgeNotificationModel that = ( AcknowledgeNotificationModel ) o;

        // Compares only body, footer and tag; headline, deepLink, serviceId, action and
        // acknowledged do not affect equality.
        return Objects.equals( body, that.body ) &&
                Objects.equals( footer, that.footer ) &&
                Objects.equals( tag, that.tag );
    }

}
