/*
 * Shared bindable fields of assistant items: texts, deep link, service id and order, which
 * subclasses fill in their constructors.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.BaseObservable;

public class AssistantItemModel extends BaseObservable {
    public String headline;
    public String body;
    public String footer;
    public String tag;
    public String deepLink;
    public String serviceId;
    public String caption;
    public int order;
}
