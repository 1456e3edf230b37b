// Stand-in for the logging library's LoggerFactory, which is not to be had here.
package com.alphablind.library.logging;

public final class LoggerFactory {

    public static Logger getLogger(Class<?> aClass) {
        return new Logger(aClass.getSimpleName());
    }
}
