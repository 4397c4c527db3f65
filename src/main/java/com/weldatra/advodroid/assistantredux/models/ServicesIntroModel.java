/*
 * Intro header for a services section, with three constructors that fill different subsets of
 * fields.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.page.society.android.R;
import org.apache.commons.lang3.StringUtils;

public class ServicesIntroModel extends AssistantBaseModel {
    public String sectionName;
    public String sectionDescription;
    public String sectionUrl;
    public String sectionId;
    public Integer colorRes;

    /**
     * Sets only text, leaving layoutRes 0 and label, colorRes and the section fields null.
     */
    public ServicesIntroModel( String text ) {
        this.text.set( text );
    }

    public ServicesIntroModel( String sectionId, String text, String sectionName, String sectionDescription ) {
        this.sectionId = sectionId;
        this.text.set( text );
        this.sectionName=sectionName;
        this.sectionDescription=sectionDescription;
        // Both fuller constructors set the intro layout and give label the string 0; this one also
        // uses a fixed overlay colour.
        this.layoutRes = R.layout.assistant_sevices_intro_layout;
        this.label = String.valueOf(0);
        this.colorRes = R.color.article_card_overlay;

    }



    public ServicesIntroModel( int color, String text, String sectionName, String sectionDescription, String sectionUrl ) {
        this.colorRes=color;
        this.text.set(text);
        this.sectionName=sectionName;
        this.sectionDescription=sectionDescription;
        this.layoutRes = R.layout.assistant_sevices_intro_layout;
        this.label = String.valueOf(0);
        // An empty or null URL leaves sectionUrl null; this constructor also leaves sectionId
        // null.
        if (StringUtils.isNotEmpty( sectionUrl ) )
        this.sectionUrl = sectionUrl;

    }


}
