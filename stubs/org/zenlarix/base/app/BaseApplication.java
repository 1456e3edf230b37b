// Stand-in for the maker's base module's BaseApplication, which is not to be had here.
package org.zenlarix.base.app;

import android.app.Application;
import android.util.Log;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import java.util.HashMap;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * "free" unless a licence makes the app "pro"; the licence stand-in never allows one.
     */
    public String getAppMode() {
        return "free";
    }

    public void reportError(Exception e, String message) {
        Log.e(getClass().getSimpleName(), message, e);
    }

    public HashMap getRequestHeaders() {
        return new HashMap();
    }

    public Logger getLogger() {
        return LoggerFactory.getLogger(getClass());
    }
}
