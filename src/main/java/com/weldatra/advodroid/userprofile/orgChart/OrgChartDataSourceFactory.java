/*
 * Builds a new OrgChartDataSource with the stored user id and listener each time Paging asks for
 * one, which happens for the first list and after each invalidation. Every source it creates
 * reports to the same listener.
 */
package com.weldatra.advodroid.userprofile.orgChart;

import androidx.paging.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class OrgChartDataSourceFactory extends DataSource.Factory {
    public final String userId;
    public final OrgChartActivity.OrgChartDataListener listener;

    public OrgChartDataSourceFactory(String mUserId, OrgChartActivity.OrgChartDataListener orgChatDataListener) {
        Intrinsics.checkNotNullParameter(mUserId, "mUserId");
        Intrinsics.checkNotNullParameter(orgChatDataListener, "orgChatDataListener");
        this.userId = mUserId;
        this.listener = orgChatDataListener;
    }

    @Override
    public DataSource create() {
        return new OrgChartDataSource(this.userId, this.listener);
    }
}
