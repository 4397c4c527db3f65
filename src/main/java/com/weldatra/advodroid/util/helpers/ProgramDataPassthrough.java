/*
 * Zip combiner that keeps the consolidated program data and drops the inbox sync's placeholder
 * string, so the zip only makes the program result wait for the sync.
 */
package com.weldatra.advodroid.util.helpers;

import com.weldatra.advodroid.model.ConsolidatedProgramData;

import io.reactivex.functions.BiFunction;

final class ProgramDataPassthrough implements BiFunction<ConsolidatedProgramData, String, ConsolidatedProgramData> {
    public static final ProgramDataPassthrough INSTANCE = new ProgramDataPassthrough();

    ProgramDataPassthrough() {
    }

    @Override
    public ConsolidatedProgramData apply(ConsolidatedProgramData programData, String str) {
        return programData;
    }
}
