/*
 * Static helper that assigns the injected DrawableFactory to the drawableFactory field of a
 * UserProfileActivity.
 */
package app.userprofile;

import com.weldatra.advodroid.userprofile.UserProfileActivity;

import dagger.MembersInjector;

import graphics.DrawableFactory;

public abstract class UserProfileMembersInjector implements MembersInjector<UserProfileActivity> {

    public static void injectHelper(UserProfileActivity instance, DrawableFactory helper) {
        instance.drawableFactory = helper;
    }

}
