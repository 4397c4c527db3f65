/*
 * Detailed model for an item with an action, button label, description and linked section.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.iaction.Action;

public class ActionItemModel extends DetailedModel {
   public String buttonLabel;
   public Action action;
   public String description;
   public ViewBaseModel section;

   public Action getAction() {
      return action;
   }

   public String getNavigationTitle() {
      // Returns an empty string, not null, when there is no action or it is not a navigation
      // action.
      if( action != null && action.isNavigationAction() )
         return action.navigation.title;
      else
         return "";
   }
}
