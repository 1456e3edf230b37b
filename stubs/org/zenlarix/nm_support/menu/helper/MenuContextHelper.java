// Stand-in for the support module's MenuContextHelper interface.
package org.zenlarix.nm_support.menu.helper;

public interface MenuContextHelper {
}
