// Stand-in for the sightings module's HeaderProvider interface.
package org.zenlarix.nm_sightings.network;

import java.util.HashMap;

public interface HeaderProvider {

    HashMap getHeaders();
}
