// Stand-in for the logging library's Logger: hands each message on to android.util.Log.
package com.alphablind.library.logging;

import android.util.Log;

public final class Logger {

    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void verbose(String message) {
        Log.v(tag, message);
    }
}
