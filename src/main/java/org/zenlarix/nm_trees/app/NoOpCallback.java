package org.zenlarix.nm_trees.app;

import org.zenlarix.nm_support.callbacks.SupportCallback;

/**
 * NO-OP-CALLBACK.
 *
 */
final class NoOpCallback implements SupportCallback {
}
