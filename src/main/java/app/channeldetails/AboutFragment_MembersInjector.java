/*
 * Copies a SubmissionRepository into a ChannelAboutFragment's eventTracker field; this single
 * static method does the whole injection and checks neither argument.
 */
package app.channeldetails;

import app.channel.SubmissionRepository;

import dagger.MembersInjector;

public abstract class AboutFragment_MembersInjector implements MembersInjector<ChannelAboutFragment> {
    public static void injectDependency(ChannelAboutFragment channelAboutFragment, SubmissionRepository submissionRepository) {
        channelAboutFragment.eventTracker = submissionRepository;
    }
}
