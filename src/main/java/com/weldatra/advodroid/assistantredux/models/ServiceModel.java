/*
 * One service entry with body, caption, footer, related items, slug and an observable subscription
 * flag that starts false.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableBoolean;

import java.util.List;
import java.util.Objects;

public class ServiceModel extends AssistantItemModel {
    public String slug;
    public ObservableBoolean subscribed;
    public List relatedItems;

    public ServiceModel( String text, String caption, String footer, List relatedItems, String serviceId, String slug ) {
        super();
        this.body = text;
        this.caption = caption;
        this.footer = footer;
        this.relatedItems = relatedItems;
        this.serviceId = serviceId;
        // The deep link is built from serviceId; a null id yields the text null in the link.
        this.deepLink = String.format( "sc://service/%s",serviceId );
        this.slug = slug;
        this.subscribed = new ObservableBoolean(false);
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o )
            return true;
        if ( o == null || getClass() != o.getClass() )
            return false;
        ServiceModel that = ( ServiceModel ) o;
        // Two services are equal when their slugs match, whatever their text or subscription
        // state; two null slugs also compare equal.
        return Objects.equals( slug, that.slug );
    }



    public void setSubscribed( boolean value ) {
        this.subscribed.set(value);
    }

}
