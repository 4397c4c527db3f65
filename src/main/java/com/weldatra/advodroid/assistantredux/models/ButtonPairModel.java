/*
 * Detailed model for a two-button choice built from options, with two linked sections and an
 * action.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.ArrayList;
import java.util.List;

public class ButtonPairModel extends DetailedModel {
   public String header;
   public String footer;
   public List<PollOptionModel> options = new ArrayList<>();
   public ViewBaseModel firstSection;
   public ViewBaseModel secondSection;
   public Action action;

   public String getSecondOptionText() {
      // Both getters return an empty string when the list is too short; one option gives text for
      // the first and empty for the second. The option's button must not be null.
      if ( options.size() > 1 ) {
         return options.get( 1 ).button.getButtonText();
      }
      return "";
   }

   public String getFirstOptionText() {
      if ( options.size() > 0 ) {
         return options.get( 0 ).button.getButtonText();
      }
      return "";
   }
}
