// Stand-in for the startup module's StartupController: its init task marks the startup done.
package org.zenlarix.startup;

public final class StartupController {

    private boolean initialized;

    public Runnable getInitTask() {
        return new Runnable() {
            @Override
            public void run() {
                initialized = true;
            }
        };
    }

    public boolean isInitialized() {
        return initialized;
    }
}
