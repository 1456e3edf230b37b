// Stand-in for the maker's sign-in module: keeps the signed-in name in the app's SharedPreferences.
package org.zenlarix.nm_login;

import android.content.Context;
import android.content.SharedPreferences;

public final class LoginModule {

    private static final LoginModule instance = new LoginModule();

    private static final String USER_NAME = "user_name";

    public static LoginModule getInstance() {
        return instance;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("nm_login", Context.MODE_PRIVATE);
    }

    public void login(Context context, String name) {
        preferences(context).edit().putString(USER_NAME, name).apply();
    }

    public boolean isLoggedIn(Context context) {
        return preferences(context).contains(USER_NAME);
    }

    public User getUser(Context context) {
        return new User(preferences(context).getString(USER_NAME, null));
    }
}
