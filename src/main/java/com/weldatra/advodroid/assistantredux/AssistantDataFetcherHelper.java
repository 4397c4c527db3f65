package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.assistantredux.models.CardModel;

/**
 * Loads a landing card's data again, as its retry view asks.
 */
public interface AssistantDataFetcherHelper {
    void reload(CardModel model);
}
