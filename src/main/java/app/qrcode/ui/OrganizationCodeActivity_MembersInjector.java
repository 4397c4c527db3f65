/*
 * Static setter that stores a ProgramState in OrganizationCodeActivity's mProgramDataCacheManager
 * field, with no null check.
 */
package app.qrcode.ui;

import com.weldatra.advodroid.qrcode.OrganizationCodeActivity;

import dagger.MembersInjector;

import app.assistant.ProgramState;

public abstract class OrganizationCodeActivity_MembersInjector implements MembersInjector<OrganizationCodeActivity> {
  public static void injectFactory(OrganizationCodeActivity instance, ProgramState factory) {
    instance.mProgramDataCacheManager = factory;
  }
}
