// Stand-in for the support module's HttpsCallback interface.
package org.zenlarix.nm_support.https;

public interface HttpsCallback {
}
