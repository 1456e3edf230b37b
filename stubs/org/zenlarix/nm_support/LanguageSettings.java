// Stand-in for the support module's LanguageSettings: the app's languages, the first being the base.
package org.zenlarix.nm_support;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.zenlarix.nm_support.menu.language.MenuLanguage;

public final class LanguageSettings {

    private final MenuLanguage[] languages;

    LanguageSettings(MenuLanguage[] languages) {
        this.languages = languages;
    }

    public HashSet<MenuLanguage> getLanguages() {
        return new HashSet<MenuLanguage>(Arrays.asList(languages));
    }

    public MenuLanguage getBaseLanguage() {
        return languages[0];
    }

    /**
     * The language whose locale's language is the device's, else the base language.
     */
    public MenuLanguage getCurrentLanguage() {
        for (MenuLanguage language : languages)
            if (language.getLocale().getLanguage().equals(Locale.getDefault().getLanguage()))
                return language;
        return getBaseLanguage();
    }
}
