// Stand-in for the maker's filter module: holds the column provider the app hands in.
package org.zenlarix.nm_filter;

import org.zenlarix.nm_filter.helper.FilterColumnProvider;

public final class FilterModule {

    private static FilterModule instance;

    private final FilterColumnProvider columnProvider;
    private final FilterSettings settings = new FilterSettings();

    private FilterModule(FilterColumnProvider columnProvider) {
        this.columnProvider = columnProvider;
    }

    public static void init(FilterColumnProvider columnProvider) {
        instance = new FilterModule(columnProvider);
    }

    public static FilterModule getInstance() {
        return instance;
    }

    public FilterColumnProvider getColumnProvider() {
        return columnProvider;
    }

    public FilterSettings getSettings() {
        return settings;
    }
}
