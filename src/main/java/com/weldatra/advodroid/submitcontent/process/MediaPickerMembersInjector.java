/*
 * Assigns a MediaSourceFactory directly to MediaPicker's package-private factory field, which
 * MediaPicker.init uses to create its media source.
 */
package com.weldatra.advodroid.submitcontent.process;

import dagger.MembersInjector;

import submit.media.MediaSourceFactory;

public abstract class MediaPickerMembersInjector implements MembersInjector<MediaPicker> {

    public static void injectFactory(MediaPicker instance, MediaSourceFactory Factory) {
        instance.factory = Factory;
    }

}
