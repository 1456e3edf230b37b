/*
 * Reacts to the outcome of the licence check. Allowed and not-allowed results both log the
 * response code with the current app mode, then run the startup controller's init task, so the app
 * initializes in either case. An application error is only logged, so in that case this handler
 * never starts the init task.
 */
package org.zenlarix.nm_trees.app;

import org.zenlarix.base.app.BaseApplication;
import org.zenlarix.nm_support.license.LicenseCallback;
import org.zenlarix.startup.StartupModule;

/**
 * LICENSE RESULT HANDLER.
 *
 */
class LicenseResultHandler implements LicenseCallback {

    final TreesApplication appHost;

    LicenseResultHandler(TreesApplication host) {
        this.appHost = host;
    }

    @Override
    public void onAllowed(int responseCode) {
        appHost.getLogger().info("INITIALIZE WHOLE APP DUE TO - ALLOWED " + responseCode + " - NewAppMode: " + BaseApplication.getInstance().getAppMode());
        StartupModule.getInstance().getController().getInitTask().run();
    }

    @Override
    public void onNotAllowed(int responseCode) {
        appHost.getLogger().info("INITIALIZE WHOLE APP DUE TO  - NOT ALLOWED " + responseCode + " - NewAppMode: " + BaseApplication.getInstance().getAppMode());
        StartupModule.getInstance().getController().getInitTask().run();
    }

    @Override
    public void onApplicationError(int responseCode) {
        appHost.getLogger().info("INITIALIZE WHOLE APP DUE TO - APPLICATION ERROR " + responseCode + " - AppMode: " + BaseApplication.getInstance().getAppMode());
    }
}
