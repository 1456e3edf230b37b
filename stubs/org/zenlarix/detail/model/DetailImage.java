// Stand-in for the detail module's DetailImage: one image of a tree's page.
package org.zenlarix.detail.model;

public final class DetailImage {

    private final int id;
    private final String title;
    private final String annotation;
    private final String content;

    public DetailImage(int id, int orderId, String title, String annotation, String content) {
        this.id = id;
        this.title = title;
        this.annotation = annotation;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAnnotation() {
        return annotation;
    }

    public String getContent() {
        return content;
    }
}
