/*
 * Treats two form fields as equal when ProfileHelper.isSameValue accepts their values;
 * isSameAsProfile passes it to listsEqual to compare the profile-level fields of the loaded and
 * edited profiles.
 */
package com.weldatra.advodroid.userprofile.fragments;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import profile.model.FormField;

import app.compose.util.ProfileHelper;

public final class ProfileFieldEqualityComparator extends Lambda implements Function2 {
   public static final ProfileFieldEqualityComparator INSTANCE = new ProfileFieldEqualityComparator();

   public ProfileFieldEqualityComparator() {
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
