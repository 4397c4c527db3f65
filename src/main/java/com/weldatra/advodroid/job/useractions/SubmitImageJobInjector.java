/*
 * Static setter that writes the ContentPermissions instance into SubmitImageJob's public
 * configurationReader field.
 */
package com.weldatra.advodroid.job.useractions;

import app.roles.ContentPermissions;

import dagger.MembersInjector;

public abstract class SubmitImageJobInjector implements MembersInjector {
    public static void injectConfigurationReader(SubmitImageJob submitImageJob, ContentPermissions configurationReader) {
        submitImageJob.configurationReader = configurationReader;
    }
}
