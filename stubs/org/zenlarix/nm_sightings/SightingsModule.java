// Stand-in for the maker's sightings module: holds the header provider the app hands in.
package org.zenlarix.nm_sightings;

import org.zenlarix.nm_sightings.network.HeaderProvider;

public final class SightingsModule {

    private static SightingsModule instance;

    private final HeaderProvider headerProvider;

    private SightingsModule(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    public static void init(HeaderProvider headerProvider) {
        instance = new SightingsModule(headerProvider);
    }

    public static SightingsModule getInstance() {
        return instance;
    }

    public HeaderProvider getHeaderProvider() {
        return headerProvider;
    }
}
