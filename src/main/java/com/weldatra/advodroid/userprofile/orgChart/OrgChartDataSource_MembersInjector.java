/*
 * Writes the given SubmissionDataSource straight into an OrgChartDataSource's profileRepository
 * field, through one static method.
 */
package com.weldatra.advodroid.userprofile.orgChart;

import dagger.MembersInjector;

import submission.SubmissionDataSource;

public abstract class OrgChartDataSource_MembersInjector implements MembersInjector<OrgChartDataSource> {
  public static void injectProfileRepository(OrgChartDataSource instance, SubmissionDataSource profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
