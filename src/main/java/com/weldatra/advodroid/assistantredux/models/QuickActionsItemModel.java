package com.weldatra.advodroid.assistantredux.models;

import java.util.List;
import java.util.Objects;

/**
 * A landing item that offers the message's buttons as quick actions.
 */
public class QuickActionsItemModel extends AssistantItemModel {
    public List relatedItems;
    public String updatedAt;

    public QuickActionsItemModel(List relatedItems, String messageId, String updatedAt) {
        super();
        this.relatedItems = relatedItems;
        this.serviceId = messageId;
        this.updatedAt = updatedAt;
    }

    /**
     * The same message at the same update time is the same item.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        QuickActionsItemModel that = (QuickActionsItemModel) o;
        return Objects.equals(serviceId, that.serviceId) && Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serviceId, updatedAt);
    }
}
