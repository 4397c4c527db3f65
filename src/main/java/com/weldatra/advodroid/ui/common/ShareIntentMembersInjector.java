/*
 * Static helper that assigns a ProgramApi2 instance to the shareRepository field of a
 * ShareIntentBlankActivity during member injection.
 */
package com.weldatra.advodroid.ui.common;

import api.network.program.ProgramApi2;

import dagger.MembersInjector;

public abstract class ShareIntentMembersInjector implements MembersInjector<ShareIntentBlankActivity> {
    public static void injectShareRepository(ShareIntentBlankActivity instance, ProgramApi2 shareRepository) {
        instance.shareRepository = shareRepository;
    }
}
