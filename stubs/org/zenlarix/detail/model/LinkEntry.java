// Stand-in for the detail module's LinkEntry: a titled link on a tree's page.
package org.zenlarix.detail.model;

public final class LinkEntry {

    private final String title;
    private final String url;

    public LinkEntry(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
