// Stand-in for the filter module's FilterSettings: the filter follows the support module's language.
package org.zenlarix.nm_filter;

import java.util.Locale;

import org.zenlarix.nm_support.SupportModule;

public final class FilterSettings {

    public Locale getLocale() {
        return SupportModule.getInstance().getLanguageSettings().getCurrentLanguage().getLocale();
    }
}
