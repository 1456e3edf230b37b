// Stand-in for the detail module's FilterEntry: a filter value, with its title when it stands alone.
package org.zenlarix.detail.model;

public final class FilterEntry {

    private final String title;
    private final String value;
    private final int filterId;

    public FilterEntry(String value, int filterId) {
        this(null, value, filterId);
    }

    public FilterEntry(String title, String value, int filterId) {
        this.title = title;
        this.value = value;
        this.filterId = filterId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getFilterId() {
        return filterId;
    }
}
