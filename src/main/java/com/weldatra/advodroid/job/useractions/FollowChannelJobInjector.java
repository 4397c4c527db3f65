/*
 * Static setters that place FollowChannelJob's injected channel and content services into its
 * package-private fields, one method per field, with no other effect.
 */
package com.weldatra.advodroid.job.useractions;

import app.channel.SubmissionRepository;

import api.network.program.ProgramApi2;

import dagger.MembersInjector;

public abstract class FollowChannelJobInjector implements MembersInjector {
  public static void injectChannelService(FollowChannelJob instance, SubmissionRepository channelService) {
    instance.channelService = channelService;
  }
  public static void injectContentService(FollowChannelJob instance, ProgramApi2 contentService) {
    instance.contentService = contentService;
  }
}
