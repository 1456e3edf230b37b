// Stand-in for the detail module's DetailItem: what a tree's page shows.
package org.zenlarix.detail.model;

import java.util.ArrayList;

public final class DetailItem {

    private final int id;
    private final String title;
    private final String subtitle;
    private final String latinName;
    private ArrayList<DetailImage> images = new ArrayList<DetailImage>();
    private final ArrayList<TextSection> textSections = new ArrayList<TextSection>();
    private final ArrayList<FilterSection> filterSections = new ArrayList<FilterSection>();
    private final ArrayList<LinkEntry> links = new ArrayList<LinkEntry>();

    public DetailItem(int id, String title, String subtitle, String latinName) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.latinName = latinName;
    }

    public int GetId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLatinName() {
        return latinName;
    }

    public ArrayList<DetailImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<DetailImage> images) {
        this.images = images;
    }

    public ArrayList<TextSection> getTextSections() {
        return textSections;
    }

    public void addTextSection(TextSection section) {
        textSections.add(section);
    }

    public ArrayList<FilterSection> getFilterSections() {
        return filterSections;
    }

    public void addFilterSection(FilterSection section) {
        filterSections.add(section);
    }

    public ArrayList<LinkEntry> getLinks() {
        return links;
    }

    public void addLink(LinkEntry link) {
        links.add(link);
    }
}
