/*
 * Checks, one per test, the smaller providers the app hands to its modules: filter columns and id
 * mapping, the feed URL and headers, login info, the submission screen, the licence handler, error
 * logging and module ids. Several tests read log output captured by Robolectric's ShadowLog.
 */
package org.zenlarix.nm_trees.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.zenlarix.image_advisor.activities.CreateSubmissionActivity;
import org.zenlarix.nm_filter.FilterModule;
import org.zenlarix.nm_filter.helper.FilterColumnProvider;
import org.zenlarix.nm_login.LoginModule;
import org.zenlarix.nm_settings.SettingsModule;
import org.zenlarix.nm_settings.login.LoginInfoSource;
import org.zenlarix.nm_sightings.SightingsModule;
import org.zenlarix.nm_support.SupportModule;
import org.zenlarix.startup.StartupModule;

@RunWith(RobolectricTestRunner.class)
public class SmallJobsTest {

    /**
     * True if any captured log message contains text; an exact or throwable match needs its own
     * stream, as in the error test.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void filterColumnsFollowTheLanguageAndOnly8000IsMapped() {
        final FilterColumnProvider provider = FilterModule.getInstance().getColumnProvider();

        assertTrue(Arrays.asList(provider.getColumns()).containsAll(Arrays.asList("name_en", "subtitle_en")));
        // 8000 maps to 7300, while 7300 itself and null both give null.
        assertEquals(Integer.valueOf(7300), provider.mapId(8000));
        assertNull(provider.mapId(7300));
        assertNull(provider.mapId(null));
    }

    @Test
    @Config(qualifiers = "de")
    public void germanDeviceGetsGermanFilterColumnsAndFeed() {
        assertTrue(Arrays.asList(FilterModule.getInstance().getColumnProvider().getColumns()).contains("name_de"));
        assertTrue(SupportModule.getInstance().getFeedSource().getFeedUrl().endsWith("&lang=de"));
    }

    @Test
    public void headersNameTheBundle() {
        assertEquals("Plants", SightingsModule.getInstance().getHeaderProvider().getHeaders().get("Content-Bundle"));
    }

    @Test
    public void feedAsksInTheCurrentLanguage() {
        assertEquals("http://news.example/rss.php?app=trees&lang=en",
                SupportModule.getInstance().getFeedSource().getFeedUrl());
    }

    @Test
    public void loginInfoFollowsTheLogin() {
        final Context context = RuntimeEnvironment.getApplication();
        final LoginInfoSource loginInfo = SettingsModule.getInstance().getLoginInfo();
        assertFalse(loginInfo.isLoggedIn(context));
        // Before any login the name is an empty string, not null.
        assertEquals("", loginInfo.getUserName(context));

        // Logging in through the sign-in module is enough for the settings module's login info to
        // follow.
        LoginModule.getInstance().login(context, "Ranger");

        assertTrue(loginInfo.isLoggedIn(context));
        assertEquals("Ranger", loginInfo.getUserName(context));
    }

    @Test
    public void submissionStartsTheSubmissionScreen() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SupportModule.getInstance().getSubmissionStarter().startSubmission(activity);

        // Robolectric records the intent instead of starting the screen; its component names the
        // class.
        assertEquals(CreateSubmissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allowedLicenceRunsTheInitTaskAndAnApplicationErrorOnlyLogs() {
        final LicenseResultHandler handler = new LicenseResultHandler((TreesApplication) RuntimeEnvironment.getApplication());

        // An application error only logs its code, here 3.
        handler.onApplicationError(3);
        assertTrue(logged("APPLICATION ERROR 3"));

        handler.onAllowed(0);
        // When allowed, the handler logs the mode, still free, and the start-up controller must be
        // initialized.
        assertTrue(logged("- ALLOWED 0 - NewAppMode: free"));
        assertTrue(StartupModule.getInstance().getController().isInitialized());
    }

    @Test
    public void errorsAreLoggedWithMessageAndException() {
        final Exception error = new IllegalStateException("broken");

        SupportModule.getInstance().getErrorCallback().onError(error, "while loading");

        // The very exception object must reach the log, not a copy or a wrapper.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("while loading") && log.throwable == error));
    }

    @Test
    public void moduleIdsMatchRegardlessOfCase() {
        // Matching ignores case, and "trees", though it is the app's database name, is not a valid
        // id.
        assertTrue(TreesModules_Identifyer.IsValid("IMAGES"));
        assertTrue(TreesModules_Identifyer.IsValid("Mushrooms_Pro"));
        assertFalse(TreesModules_Identifyer.IsValid("trees"));
    }
}
