// Stand-in for the filter module's FilterColumnProvider interface.
package org.zenlarix.nm_filter.helper;

public interface FilterColumnProvider {

    String[] getColumns();

    Integer mapId(Integer aSource);
}
