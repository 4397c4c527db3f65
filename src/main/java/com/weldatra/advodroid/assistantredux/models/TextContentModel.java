/*
 * Plain text item; the text argument becomes the body, alongside headline, footer and tag.
 */
package com.weldatra.advodroid.assistantredux.models;

import java.util.Objects;

public class TextContentModel extends AssistantItemModel {

    public TextContentModel( String headline, String text, String footer, String tag ) {
        super();
        this.headline = headline;
        this.body = text;
        this.footer = footer;
        this.tag = tag;
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o )
            return true;
        if ( o == null || getClass() != o.getClass() )
            return false;

        TextContentModel that = ( TextContentModel ) o;

        // Only body and footer count, so items differing just in headline or tag are equal.
        return Objects.equals( body, that.body ) &&
                Objects.equals( footer, that.footer );
    }

}
