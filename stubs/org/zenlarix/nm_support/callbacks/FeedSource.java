// Stand-in for the support module's FeedSource interface.
package org.zenlarix.nm_support.callbacks;

public interface FeedSource {

    String getFeedUrl();
}
