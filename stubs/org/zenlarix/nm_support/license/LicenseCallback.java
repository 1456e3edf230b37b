// Stand-in for the support module's LicenseCallback interface.
package org.zenlarix.nm_support.license;

public interface LicenseCallback {

    void onAllowed(int responseCode);

    void onNotAllowed(int responseCode);

    void onApplicationError(int responseCode);
}
