/*
 * Base for assistant sections, adding a key, title, label, bindable text, layout resource and
 * section type to the view model's item list.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableField;

import com.weldatra.advodroid.assistantredux.AssistantSectionType;

public class AssistantBaseModel extends ViewBaseModel {
   public String title;
   public String key;
   public String label;
   public ObservableField<String> text = new ObservableField<>();
   public int layoutRes;
   public AssistantSectionType type;

   public String getTitle() {
      return title;
   }
}
