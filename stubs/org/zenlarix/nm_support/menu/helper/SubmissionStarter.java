// Stand-in for the support module's SubmissionStarter interface.
package org.zenlarix.nm_support.menu.helper;

import android.app.Activity;

public interface SubmissionStarter {

    void startSubmission(Activity host);
}
