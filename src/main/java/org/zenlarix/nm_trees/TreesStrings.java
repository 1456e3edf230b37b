package org.zenlarix.nm_trees;

/**
 * TITLES ON A TREE'S DETAIL PAGE.
 *
 */
public final class TreesStrings {

    public static final String nmdetail_more_wiki = "Wikipedia";

    public static final String nmdetail_more_flickr = "Flickr";

    public static final String nmdetail_header_anderenamen = "Other names";
}
