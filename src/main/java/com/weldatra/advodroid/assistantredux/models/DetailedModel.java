package com.weldatra.advodroid.assistantredux.models;

/**
 * Adds a detail title, body and URL to the subheading model, and the card's attribution, image,
 * avatar, title and subtitle.
 */
public class DetailedModel extends SubheadingModel {
   public String detailTitle;
   public String detailBody;
   public String detailUrl;
   public String attribution;
   public String imageUrl;
   public String avatarUrl;
   public String cardTitle;
   public String subtitle;
}
