/*
 * Adds a fixed Content-Bundle header of "Plants" to the request headers supplied by the host
 * application.
 */
package org.zenlarix.nm_trees.app;

import java.util.HashMap;

import org.zenlarix.nm_sightings.network.HeaderProvider;

/**
 * APP DEPENDENT BUNDLE HEADER PROVIDER.
 *
 */
class BundleHeaderProvider implements HeaderProvider {

    final TreesApplication appHost;

    BundleHeaderProvider(TreesApplication host) {
        this.appHost = host;
    }

    @Override
    public HashMap getHeaders() {
        HashMap header = appHost.getRequestHeaders();
        // put replaces any Content-Bundle value the host map already held, since a HashMap keeps
        // one value per key.
        header.put("Content-Bundle", "Plants");
        return header;
    }
}
