// Stand-in for the image advisor's submission screen: it is started, and shows nothing of its own.
package org.zenlarix.image_advisor.activities;

import android.app.Activity;
import android.content.Intent;

public class CreateSubmissionActivity extends Activity {

    public static void start(Activity host) {
        host.startActivity(new Intent(host, CreateSubmissionActivity.class));
    }
}
