/*
 * Tests two groups for equality for isDirty. It copies each group's field list with toList and
 * passes both copies to ProfileHelper.listsEqual, which checks the field pairs with
 * GroupFieldComparator.
 */
package com.weldatra.advodroid.userprofile.fragments;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import profile.model.Group;

import app.compose.util.ProfileHelper;

public final class GroupComparator extends Lambda implements Function2 {
   public static final GroupComparator INSTANCE = new GroupComparator();

   /**
    * super(2) declares the function's arity as two, matching Function2.
    */
   public GroupComparator() {
      super(2);
   }

   public final Boolean invoke(Group group1, Group group2) {
      List list1 = group1.getFields();
      List fields1 = list1 != null ? CollectionsKt.toList(list1) : null;
      List list2 = group2.getFields();
      return ProfileHelper.listsEqual(fields1, list2 != null ? CollectionsKt.toList(list2) : null, GroupFieldComparator.INSTANCE);
   }

   /**
    * Untyped Function2 entry point; both arguments must be Group, or the cast throws.
    */
   @Override
   public Object invoke(Object group1, Object group2) {
      return this.invoke((Group) group1, (Group) group2);
   }
}
