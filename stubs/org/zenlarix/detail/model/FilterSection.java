// Stand-in for the detail module's FilterSection: a titled group of filter entries.
package org.zenlarix.detail.model;

import java.util.ArrayList;

public final class FilterSection {

    private final String title;
    private final ArrayList<FilterEntry> entries = new ArrayList<FilterEntry>();

    public FilterSection(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<FilterEntry> getEntries() {
        return entries;
    }

    public void addEntry(FilterEntry entry) {
        entries.add(entry);
    }
}
