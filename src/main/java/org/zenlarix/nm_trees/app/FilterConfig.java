/*
 * Gives the filter module its column list and an id mapping. The name and subtitle columns carry
 * the language code of the filter settings' locale, so the code "de" gives name_de and
 * subtitle_de.
 */
package org.zenlarix.nm_trees.app;

import org.zenlarix.nm_filter.FilterModule;
import org.zenlarix.nm_filter.helper.FilterColumnProvider;

public class FilterConfig implements FilterColumnProvider {


    @Override
    public String[] getColumns() {

        final String lang = FilterModule.getInstance().getSettings().getLocale().getLanguage();

        // Column Stuff
        return new String[]{
                "id",
                "parent",
                "show_title",
                "title",
                "is_radio",
                "alphabletic_sorting",
                "orderid",
                "name_" + lang,
                "subtitle_" + lang,
                "type",
                "filename",
                "filter_values",
                "key_column",
                "key_name",
                "visible",
                "zoomable"};
    }

    @Override
    public Integer mapId(Integer aSource) {
        // Only 8000 is mapped, to 7300. Every other value, including null, returns null.
        if (aSource != null)
            if (aSource == 8000)
                return 7300;

        return null;
    }
}
