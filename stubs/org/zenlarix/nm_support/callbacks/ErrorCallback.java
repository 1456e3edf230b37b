// Stand-in for the support module's ErrorCallback interface.
package org.zenlarix.nm_support.callbacks;

public interface ErrorCallback {

    void onError(Exception e, String message);
}
