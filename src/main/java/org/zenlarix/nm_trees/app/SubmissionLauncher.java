/*
 * Opens the image submission screen from the calling activity by delegating to
 * CreateSubmissionActivity's own start helper.
 */
package org.zenlarix.nm_trees.app;

import android.app.Activity;

import org.zenlarix.image_advisor.activities.CreateSubmissionActivity;
import org.zenlarix.nm_support.menu.helper.SubmissionStarter;

/**
 * SUBMISSION LAUNCHER.
 *
 */
final class SubmissionLauncher implements SubmissionStarter {

    @Override
    public void startSubmission(Activity host) {
        CreateSubmissionActivity.start(host);
    }
}
