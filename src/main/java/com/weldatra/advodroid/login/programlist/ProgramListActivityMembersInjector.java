/*
 * Static setters that assign the programApi dependency directly into ProgramListActivity's field
 * during injection.
 */
package com.weldatra.advodroid.login.programlist;

import api.network.program.ProgramApi;

import dagger.MembersInjector;

public abstract class ProgramListActivityMembersInjector implements MembersInjector {

    public static void injectProgramApi(ProgramListActivity instance, ProgramApi programApi) {
        instance.programApi = programApi;
    }
}
