// Stand-in for the support module's SupportCallback interface.
package org.zenlarix.nm_support.callbacks;

public interface SupportCallback {
}
