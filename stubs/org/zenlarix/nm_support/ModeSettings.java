// Stand-in for the support module's ModeSettings.
package org.zenlarix.nm_support;

public final class ModeSettings {

    private final ModeFilter modeFilter = new ModeFilter();

    public ModeFilter getModeFilter() {
        return modeFilter;
    }
}
