// Stand-in for the support module's MenuLanguage: a locale and its name columns in the app's tables.
package org.zenlarix.nm_support.menu.language;

import java.util.Locale;

public final class MenuLanguage {

    private final Locale locale;
    private final String nameColumn;
    private final String otherNameColumn;

    public MenuLanguage(Locale locale, String nameColumn, String otherNameColumn) {
        this.locale = locale;
        this.nameColumn = nameColumn;
        this.otherNameColumn = otherNameColumn;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getNameColumn() {
        return nameColumn;
    }

    public String getOtherNameColumn() {
        return otherNameColumn;
    }
}
