/*
 * Adds a subheading and footnote to the assistant base model.
 */
package com.weldatra.advodroid.assistantredux.models;

public class SubheadingModel extends AssistantBaseModel {
   public String subheading;
   public String footnote;
}
