// Stand-in for the support module's ModeFilter: tells whether an item's modes include the app mode.
package org.zenlarix.nm_support;

import org.zenlarix.base.app.BaseApplication;

public final class ModeFilter {

    /**
     * True when modes is null or one of its comma-separated parts is the app mode, e.g. "free,pro".
     */
    public boolean isAvailable(String modes) {
        if (modes == null)
            return true;
        for (String mode : modes.split(","))
            if (mode.trim().equals(BaseApplication.getInstance().getAppMode()))
                return true;
        return false;
    }
}
