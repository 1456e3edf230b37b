package org.zenlarix.nm_trees.app;

import org.zenlarix.nm_support.https.HttpsCallback;

/**
 * NO-OP-HTTP LISTENER.
 *
 */
final class NoOpHttpListener implements HttpsCallback {
}
