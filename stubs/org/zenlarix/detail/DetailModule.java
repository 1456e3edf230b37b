// Stand-in for the maker's detail module (a tree's page): holds the loader and config the app hands in.
package org.zenlarix.detail;

import org.zenlarix.detail.loader.DetailLoader;

public final class DetailModule {

    private static DetailModule instance;

    private final DetailLoader loader;
    private final DetailConfig config;

    private DetailModule(DetailLoader loader, DetailConfig config) {
        this.loader = loader;
        this.config = config;
    }

    public static void init(DetailLoader loader, DetailConfig config) {
        instance = new DetailModule(loader, config);
    }

    public static DetailModule getInstance() {
        return instance;
    }

    public DetailLoader getLoader() {
        return loader;
    }

    public DetailConfig getConfig() {
        return config;
    }
}
