/*
 * Starts the app: after the base start-up, it hands this app's providers to the support, filter,
 * settings, sightings and detail modules, then asks for the licence, whose handler carries
 * start-up on. SupportModule has to be set up before the detail setup, because that setup reads
 * the current language from it to pick column names.
 */
package org.zenlarix.nm_trees.app;

import java.util.Locale;

import org.zenlarix.base.app.BaseApplication;
import org.zenlarix.detail.DetailConfig;
import org.zenlarix.detail.DetailModule;
import org.zenlarix.nm_filter.FilterModule;
import org.zenlarix.nm_settings.SettingsModule;
import org.zenlarix.nm_sightings.SightingsModule;
import org.zenlarix.nm_support.SupportModule;
import org.zenlarix.nm_support.license.LicenseChecker;
import org.zenlarix.nm_support.menu.language.MenuLanguage;

/**
 * TREES APPLICATION: hands the app's providers to the modules, then asks for the licence.
 *
 */
public class TreesApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Each MenuLanguage pairs a locale with that language's name and other-name columns; the
        // tests expect a German device to get the German columns.
        SupportModule.init(new NoOpCallback(), new ErrorReporter(), new FeedUrlProvider(), new NoOpHttpListener(),
                new ContextHolder(this), new SubmissionLauncher(),
                new MenuLanguage(Locale.GERMAN, "name_de", "name_other_de"),
                new MenuLanguage(Locale.ENGLISH, "name_en", "name_other_en"));

        FilterModule.init(new FilterConfig());

        SettingsModule.init(new TreesDatabaseConfig(this, "trees", 1), new LoginInfoProvider());

        SightingsModule.init(new BundleHeaderProvider(this));

        // The language is read once, here: with English, lang is "en", so the text columns become
        // characteristics_en through worth_knowing_en and the name column is name_en.
        final MenuLanguage language = SupportModule.getInstance().getLanguageSettings().getCurrentLanguage();
        final String lang = language.getLocale().getLanguage();
        DetailModule.init(new PlantDetailLoader(), new DetailConfig(
                "trees",
                new String[]{"ID", "name_latin", language.getNameColumn(), "fruchtart", "fruchtgroesse",
                        "fruchtfarbe", "fruchtform", "blutenfarbe", "blatttyp", "blattform", "blattrand",
                        "blatteilung", "blattstellung", "rinde_farbe", "rinde_aussehen", "baumstamm_typ", "other",
                        "mode"},
                "texts",
                new String[]{"characteristics_" + lang, "habitat_" + lang, "distribution_" + lang,
                        "worth_knowing_" + lang},
                "filter",
                "images",
                new String[]{"id", "plant_id", "title", "annotation", "content"}));

        // Kept last, so that the modules above are set up before the licence handler runs.
        LicenseChecker.check(this, new LicenseResultHandler(this));
    }
}
