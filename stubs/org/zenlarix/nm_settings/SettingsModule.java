// Stand-in for the maker's settings module: holds the app's database and login info.
package org.zenlarix.nm_settings;

import org.zenlarix.nm_settings.data.db.AppDatabase;
import org.zenlarix.nm_settings.login.LoginInfoSource;

public final class SettingsModule {

    private static SettingsModule instance;

    private final AppDatabase database;
    private final LoginInfoSource loginInfo;

    private SettingsModule(AppDatabase database, LoginInfoSource loginInfo) {
        this.database = database;
        this.loginInfo = loginInfo;
    }

    public static void init(AppDatabase database, LoginInfoSource loginInfo) {
        instance = new SettingsModule(database, loginInfo);
    }

    public static SettingsModule getInstance() {
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public LoginInfoSource getLoginInfo() {
        return loginInfo;
    }
}
