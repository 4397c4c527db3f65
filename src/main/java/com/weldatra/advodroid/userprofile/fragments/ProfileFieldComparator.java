/*
 * Treats two form fields as equal when ProfileHelper.isSameValue accepts their values;
 * getChangedFields passes it to ProfileHelper.changedFields for each old and new group field list.
 */
package com.weldatra.advodroid.userprofile.fragments;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import profile.model.FormField;

import app.compose.util.ProfileHelper;

public final class ProfileFieldComparator extends Lambda implements Function2 {
   public static final ProfileFieldComparator INSTANCE = new ProfileFieldComparator();

   public ProfileFieldComparator() {
      super(2);
   }

   public final Boolean invoke(FormField field1, FormField field2) {
      return ProfileHelper.instance.isSameValue(field1.getValue(), field2.getValue());
   }

   /**
    * Untyped Function2 entry point; both arguments must be FormField, or the cast throws.
    */
   @Override
   public Object invoke(Object field1, Object field2) {
      return this.invoke((FormField) field1, (FormField) field2);
   }
}
