// Stand-in for the settings module's LoginInfoSource interface.
package org.zenlarix.nm_settings.login;

import android.content.Context;

public interface LoginInfoSource {

    String getUserName(Context context);

    boolean isLoggedIn(Context context);
}
