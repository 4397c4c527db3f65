package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableArrayList;

public class ViewBaseModel {
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public ObservableArrayList items;
    public int viewType;

    /**
     * items starts as an empty list rather than null, so subclasses can iterate it right
     * away.
     */
    public ViewBaseModel() {
        items = new ObservableArrayList();
    }
}
