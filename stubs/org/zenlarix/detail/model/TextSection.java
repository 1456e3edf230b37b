// Stand-in for the detail module's TextSection: a titled text on a tree's page.
package org.zenlarix.detail.model;

public final class TextSection {

    private final String title;
    private final String text;

    public TextSection(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
