/*
 * Joins the recent subject map and the assets sync actions into one pair, swapping their order so
 * the actions come first, as postActions takes them.
 */
package com.weldatra.advodroid.util.helpers;

import com.weldatra.advodroid.api.model.assistant.AssistantActions;

import io.reactivex.functions.BiFunction;

import java.util.Map;

import kotlin.Pair;

final class PairCombiner implements BiFunction<Map, AssistantActions, Pair<AssistantActions, Map>> {
    public static final PairCombiner INSTANCE = new PairCombiner();

    PairCombiner() {
    }

    @Override
    public Pair<AssistantActions, Map> apply(Map t1, AssistantActions t2) {
        return new Pair<>(t2, t1);
    }
}
