package com.weldatra.advodroid.assistantredux.models;

/**
 * Adds a detail title, body and URL to the subheading model.
 */
public class DetailedModel extends SubheadingModel {
   public String detailTitle;
   public String detailBody;
   public String detailUrl;
}
