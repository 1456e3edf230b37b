/*
 * Answers login questions for the settings module by asking the login module on every call; it
 * keeps no state of its own.
 */
package org.zenlarix.nm_trees.app;

import android.content.Context;

import org.zenlarix.nm_login.LoginModule;
import org.zenlarix.nm_settings.login.LoginInfoSource;

/**
 * TREES LOGIN INFO PROVIDER.
 *
 */
final class LoginInfoProvider implements LoginInfoSource {

    @Override
    public String getUserName(Context context) {
        final LoginModule instance = LoginModule.getInstance();
        // Checking isLoggedIn first means a logged-out user gets an empty name and getUser is
        // never called.
        return instance.isLoggedIn(context) ? instance.getUser(context).getName() : "";
    }

    @Override
    public boolean isLoggedIn(Context context) {
        return LoginModule.getInstance().isLoggedIn(context);
    }
}
