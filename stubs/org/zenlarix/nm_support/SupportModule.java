// Stand-in for the maker's support module (menu, news feed, errors, licence): holds what the app hands in.
package org.zenlarix.nm_support;

import org.zenlarix.nm_support.callbacks.ErrorCallback;
import org.zenlarix.nm_support.callbacks.FeedSource;
import org.zenlarix.nm_support.callbacks.SupportCallback;
import org.zenlarix.nm_support.https.HttpsCallback;
import org.zenlarix.nm_support.menu.helper.MenuContextHelper;
import org.zenlarix.nm_support.menu.helper.SubmissionStarter;
import org.zenlarix.nm_support.menu.language.MenuLanguage;

public final class SupportModule {

    private static SupportModule instance;

    private final SupportCallback supportCallback;
    private final ErrorCallback errorCallback;
    private final FeedSource feedSource;
    private final HttpsCallback httpsCallback;
    private final MenuContextHelper menuContextHelper;
    private final SubmissionStarter submissionStarter;
    private final LanguageSettings languageSettings;
    private final ModeSettings modeSettings = new ModeSettings();

    private SupportModule(SupportCallback supportCallback, ErrorCallback errorCallback, FeedSource feedSource,
                          HttpsCallback httpsCallback, MenuContextHelper menuContextHelper,
                          SubmissionStarter submissionStarter, MenuLanguage... languages) {
        this.supportCallback = supportCallback;
        this.errorCallback = errorCallback;
        this.feedSource = feedSource;
        this.httpsCallback = httpsCallback;
        this.menuContextHelper = menuContextHelper;
        this.submissionStarter = submissionStarter;
        this.languageSettings = new LanguageSettings(languages);
    }

    public static void init(SupportCallback supportCallback, ErrorCallback errorCallback, FeedSource feedSource,
                            HttpsCallback httpsCallback, MenuContextHelper menuContextHelper,
                            SubmissionStarter submissionStarter, MenuLanguage... languages) {
        instance = new SupportModule(supportCallback, errorCallback, feedSource, httpsCallback,
                menuContextHelper, submissionStarter, languages);
    }

    public static SupportModule getInstance() {
        return instance;
    }

    public LanguageSettings getLanguageSettings() {
        return languageSettings;
    }

    public ModeSettings getModeSettings() {
        return modeSettings;
    }

    public SupportCallback getSupportCallback() {
        return supportCallback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public FeedSource getFeedSource() {
        return feedSource;
    }

    public HttpsCallback getHttpsCallback() {
        return httpsCallback;
    }

    public MenuContextHelper getMenuContextHelper() {
        return menuContextHelper;
    }

    public SubmissionStarter getSubmissionStarter() {
        return submissionStarter;
    }
}
