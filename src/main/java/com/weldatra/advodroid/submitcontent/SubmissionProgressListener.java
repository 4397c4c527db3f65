package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.submitcontent.cards.compose.SubmissionInProgressData;

/**
 * Receives start, progress and finish of a submission, each with its SubmissionInProgressData.
 */
public interface SubmissionProgressListener
{
    void onSubmissionFinished(SubmissionInProgressData inProgressData);
    void onSubmissionStarted(SubmissionInProgressData inProgressData);
    void onProgressUpdate(SubmissionInProgressData inProgressData);
}
