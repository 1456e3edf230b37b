/*
 * Forwards every error and its message unchanged to the shared BaseApplication instance's
 * reportError.
 */
package org.zenlarix.nm_trees.app;

import org.zenlarix.base.app.BaseApplication;
import org.zenlarix.nm_support.callbacks.ErrorCallback;

/**
 * ERROR REPORTER.
 *
 */
final class ErrorReporter implements ErrorCallback {

    @Override
    public void onError(Exception e, String message) {
        BaseApplication.getInstance().reportError(e, message);
    }
}
