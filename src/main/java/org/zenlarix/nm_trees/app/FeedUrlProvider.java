/*
 * Builds the news feed address for this app, choosing its language from the support module's
 * current language setting.
 */
package org.zenlarix.nm_trees.app;

import org.zenlarix.nm_support.SupportModule;
import org.zenlarix.nm_support.callbacks.FeedSource;
import org.zenlarix.nm_support.menu.language.MenuLanguage;

/**
 * FEED URL PROVIDER.
 *
 */
final class FeedUrlProvider implements FeedSource {

    @Override
    public String getFeedUrl() {
        final MenuLanguage language = SupportModule.getInstance().getLanguageSettings().getCurrentLanguage();
        // Only the locale's language code is appended, so locales that differ only by region give
        // the same lang value.
        return "http://news.example/rss.php?app=trees&lang=" + language.getLocale().getLanguage();
    }
}
