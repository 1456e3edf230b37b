// Stand-in for the licence server, which is not to be had here: it always refuses.
package org.zenlarix.nm_support.license;

import android.content.Context;

public final class LicenseChecker {

    public static final int NOT_LICENSED = 1;

    public static void check(Context context, LicenseCallback callback) {
        callback.onNotAllowed(NOT_LICENSED);
    }
}
