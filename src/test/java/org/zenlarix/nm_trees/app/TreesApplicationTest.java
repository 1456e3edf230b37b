/*
 * Checks what start-up leaves behind. Robolectric creates the app before the test, so onCreate has
 * already run. The test checks that each module holds a provider of the type the app hands it,
 * that the context and header providers keep the app itself, and that a refused licence still
 * initializes start-up.
 */
package org.zenlarix.nm_trees.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.zenlarix.base.app.BaseApplication;
import org.zenlarix.detail.DetailModule;
import org.zenlarix.nm_filter.FilterModule;
import org.zenlarix.nm_settings.SettingsModule;
import org.zenlarix.nm_sightings.SightingsModule;
import org.zenlarix.nm_support.SupportModule;
import org.zenlarix.startup.StartupModule;

@RunWith(RobolectricTestRunner.class)
public class TreesApplicationTest {

    @Test
    public void startHandsTheProvidersToTheModulesAndRunsTheInitTaskOnRefusal() {
        final TreesApplication app = (TreesApplication) RuntimeEnvironment.getApplication();
        // The base class must know this app as its instance after start.
        assertSame(app, BaseApplication.getInstance());

        final SupportModule support = SupportModule.getInstance();
        assertTrue(support.getSupportCallback() instanceof NoOpCallback);
        assertTrue(support.getErrorCallback() instanceof ErrorReporter);
        assertTrue(support.getFeedSource() instanceof FeedUrlProvider);
        assertTrue(support.getHttpsCallback() instanceof NoOpHttpListener);
        // ContextHolder keeps the app it was built with in a field this package can read.
        assertSame(app, ((ContextHolder) support.getMenuContextHelper()).context);
        assertTrue(support.getSubmissionStarter() instanceof SubmissionLauncher);
        assertTrue(FilterModule.getInstance().getColumnProvider() instanceof FilterConfig);
        assertTrue(SettingsModule.getInstance().getDatabase() instanceof TreesDatabaseConfig);
        assertTrue(SettingsModule.getInstance().getLoginInfo() instanceof LoginInfoProvider);
        assertSame(app, ((BundleHeaderProvider) SightingsModule.getInstance().getHeaderProvider()).appHost);
        assertTrue(DetailModule.getInstance().getLoader() instanceof PlantDetailLoader);

        // The licence is refused under test; refusal must log "- NOT ALLOWED" and still run the
        // start-up task.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("- NOT ALLOWED")));
        assertTrue(StartupModule.getInstance().getController().isInitialized());
    }
}
