// Stand-in for the maker's startup module, which is not to be had here.
package org.zenlarix.startup;

public final class StartupModule {

    private static final StartupModule instance = new StartupModule();

    private final StartupController controller = new StartupController();

    public static StartupModule getInstance() {
        return instance;
    }

    public StartupController getController() {
        return controller;
    }
}
