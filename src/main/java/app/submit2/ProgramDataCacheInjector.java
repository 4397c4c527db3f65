/*
 * Assigns the given ProgramState to the sheet's programDataCacheManager field.
 */
package app.submit2;

import dagger.MembersInjector;

import app.assistant.ProgramState;

public abstract class ProgramDataCacheInjector implements MembersInjector<SubmitPreferencesSheet> {

    public static void injectProgramDataCache(SubmitPreferencesSheet sheet, ProgramState programDataCache) {
        sheet.programDataCacheManager = programDataCache;
    }

}
