/*
 * Value holder for a carousel: an optional title resource, a list of item models, an item layout
 * resource and a button action. equals, hashCode and toString cover all four fields, and two nulls
 * compare as equal.
 */
package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SctlcDataModel {
    /**
     * A nullable Integer, so a missing title is allowed and is compared with null-tolerant
     * equality.
     */
    public final Integer titleResource;
    public final List<SctlcItemDataModel> dataList;
    public final int itemLayoutResource;
    /**
     * Unlike the other fields it is not final, yet it takes part in equals and hashCode, so
     * reassigning it changes both.
     */
    public Action buttonAction;

    public SctlcDataModel(Integer titleResource, List<SctlcItemDataModel> dataList, int itemLayoutResource, Action buttonAction) {
        this.titleResource = titleResource;
        this.dataList = dataList;
        this.itemLayoutResource = itemLayoutResource;
        this.buttonAction = buttonAction;
    }

    public final Action getButtonAction() {
        return this.buttonAction;
    }

    public final List<SctlcItemDataModel> getDataList() {
        return this.dataList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SctlcDataModel)) {
            return false;
        }
        SctlcDataModel other = (SctlcDataModel) obj;
        return Intrinsics.areEqual(this.titleResource, other.titleResource) && Intrinsics.areEqual(this.dataList, other.dataList) && this.itemLayoutResource == other.itemLayoutResource && Intrinsics.areEqual(this.buttonAction, other.buttonAction);
    }

    public int hashCode() {
        Integer titleResource = this.titleResource;
        int dataListHash = 0;
        // Folds the fields in declaration order with a multiplier of 31 and counts null as 0:
        // ((title*31 + list)*31 + layout)*31 + action. With every reference null and layout 5, the
        // result is 5*31 = 155.
        int titleHash = (titleResource == null ? 0 : titleResource.hashCode()) * 31;
        List<SctlcItemDataModel> dataList = this.dataList;
        if (dataList != null) {
            dataListHash = dataList.hashCode();
        }
        int partialHash = (((titleHash + dataListHash) * 31) + Integer.hashCode(this.itemLayoutResource)) * 31;
        Action buttonAction = this.buttonAction;
        return partialHash + (buttonAction != null ? buttonAction.hashCode() : 0);
    }

    public String toString() {
        Integer titleResource = this.titleResource;
        List<SctlcItemDataModel> dataList = this.dataList;
        int itemLayoutResource = this.itemLayoutResource;
        Action buttonAction = this.buttonAction;
        // The label is spelled SCTLCDataModel, which differs from the class name.
        return "SCTLCDataModel(titleResource=" + titleResource + ", dataList=" + dataList + ", itemLayoutResource=" + itemLayoutResource + ", buttonAction=" + buttonAction + ")";
    }
}
