/*
 * Builds the detail view model for one plant from a database. loadDetails stores the database in a
 * field, reads the plant's detail row and checks its mode against the app's mode filter. It then
 * fills the item in a fixed order: alternative names, bark and flower filters, leaf filters, fruit
 * filters, images, text sections and links. Every private helper reads that stored database, so
 * the helpers only work once loadDetails has set it. Labels and titles are looked up in the filter
 * table and the strings_content table through the current language's column, with placeholder text
 * when no row matches.
 */
package org.zenlarix.nm_trees.app;

import android.database.Cursor;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import net.sqlcipher.database.SQLiteDatabase;

import org.zenlarix.detail.DetailModule;
import org.zenlarix.detail.loader.DetailLoader;
import org.zenlarix.detail.model.DetailImage;
import org.zenlarix.detail.model.DetailItem;
import org.zenlarix.detail.model.FilterEntry;
import org.zenlarix.detail.model.FilterSection;
import org.zenlarix.detail.model.LinkEntry;
import org.zenlarix.detail.model.TextSection;
import org.zenlarix.nm_support.SupportModule;
import org.zenlarix.nm_support.menu.language.MenuLanguage;
import org.zenlarix.nm_trees.TreesStrings;

public class PlantDetailLoader implements DetailLoader {

    private static Logger _logger = LoggerFactory.getLogger(PlantDetailLoader.class);

    /**
     * Assigned at the start of each loadDetails call and read by all private helpers, which take
     * no database parameter.
     */
    private SQLiteDatabase database;

    @Override
    public DetailItem loadDetails(int elementIndex, SQLiteDatabase database, int numberOfDetailImages) {

        DetailItem detailItem = null;

        this.database = database;

        final String table = DetailModule.getInstance().getConfig().getDetailTable();
        String[] detailColumns = DetailModule.getInstance().getConfig().getDetailColumns();
        Cursor cursor = this.database.query(table, detailColumns, "ID = " + elementIndex, null, null, null, null);

        _logger.debug("GetDetails of Item: " + elementIndex);

        while (cursor.moveToNext()) {
            int detailID = cursor.getInt(0);
            String latinName = cursor.getString(1);
            String name = cursor.getString(2);
            String mode = cursor.getString(17);

            _logger.debug("GetDetails of Item: " + detailID + " - " + name + " - " + latinName);

            // The early return closes the cursor itself. For the first row it returns null,
            // because detailItem has not been built yet.
            if (!SupportModule.getInstance().getModeSettings().getModeFilter().isAvailable(mode)) {
                _logger.info("This item is not for your appmode (free/pro)! " + mode);
                cursor.close();
                return detailItem;
            }

            detailItem = new DetailItem(elementIndex, name, latinName, latinName);

            // The order of these calls sets the order of sections on the item. For example, the
            // alternative-names text section always comes before the four sections added by
            // addTextSections.
            addAlternativeNames(table, elementIndex, detailItem);

            addBarkAndFlowerFilters(detailItem, cursor);

            addLeafFilters(detailItem, cursor);

            addFruitFilters(detailItem, cursor);

            attachImages(detailItem);

            addTextSections(detailItem);

            addLinks(detailItem);
        }

        cursor.close();

        return detailItem;
    }

    private void attachImages(DetailItem detailItem) {
        // Passes the stored database field, so it must run after loadDetails has assigned it.
        detailItem.setImages(loadImages(detailItem.GetId(), database, 0));
    }

    private void addLinks(DetailItem detailItem) {

        // If any step throws, link building stops and the item keeps only the links added before
        // that step; loadDetails continues normally.
        try {
            final String baseUrl = "http://";
            final String extension = ".m.wikipedia.org/wiki/";
            final String language = SupportModule.getInstance().getLanguageSettings().getCurrentLanguage().getLocale()
                    .getLanguage();
            final String latinName = detailItem.getLatinName();

            // The current language code becomes the start of the mobile Wikipedia host, and the
            // latin name follows the wiki path. Both parts are joined as raw text.
            final String wikiPath = baseUrl + language + extension + latinName;

            LinkEntry wikiLink = new LinkEntry(TreesStrings.nmdetail_more_wiki, wikiPath);
            detailItem.addLink(wikiLink);

            final String flickrUrl = "http://www.flickr.com/search/?q=";
            // The image-search link reuses the same latin name as its query text.
            String flickrName = detailItem.getLatinName();
            String linkName = flickrUrl + flickrName;

            LinkEntry flickrLink = new LinkEntry(TreesStrings.nmdetail_more_flickr, linkName);
            detailItem.addLink(flickrLink);

        } catch (Exception e) {

        }
    }

    /**
     * Reads only the first matching row. The four columns are taken by position and paired with
     * the four headings in order, so the configured text columns must keep that order.
     */
    private void addTextSections(DetailItem detailItem) {
        String table = DetailModule.getInstance().getConfig().getTextTable();
        String[] textColumns = DetailModule.getInstance().getConfig().getTextColumns();
        Cursor cursor = database.query(table, textColumns, "id = " + detailItem.GetId(), null, null, null, null);

        if (cursor.moveToNext()) {
            String characteristics = cursor.getString(0);
            String habitat = cursor.getString(1);
            String distribution = cursor.getString(2);
            String worthKnowing = cursor.getString(3);

            detailItem.addTextSection(new TextSection(localizedString("Characteristics"), characteristics));
            detailItem.addTextSection(new TextSection(localizedString("Habitat"), habitat));
            detailItem.addTextSection(new TextSection(localizedString("Distribution"), distribution));
            detailItem.addTextSection(new TextSection(localizedString("Worth knowing"), worthKnowing));
        }

        cursor.close();
    }

    /**
     * Splits the comma list into distinct values. With zero or one value, each valid value is
     * added to the shared filterCategory as an entry titled with the column's filter title, and
     * null is returned. With two or more values, a new section titled with the column's filter
     * title is returned, and filterCategory is left unchanged. For example, "red" adds one titled
     * entry to the shared section, while "red,white" returns a separate section with two entries.
     */
    private FilterSection buildFilterCategory(FilterSection filterCategory, String filterValues, String column) {
        HashSet<String> values = splitValues(filterValues);

        if (values.size() <= 1) {
            for (String filterValue : values)
                if (hasFilterEntry(column, filterValue))
                    filterCategory.addEntry(createTitledFilterEntry(column, filterValue));
                else
                    _logger.error("Has no valid Filter Entry in DB for: " + column + " - " + filterValue);

            return null;
        } else {

            String sectionTitle = filterTitle(column);
            FilterSection section = new FilterSection(sectionTitle);

            // The values come from a HashSet, so entry order does not follow their order in the
            // database text.
            for (String filterValue : values) {

                // A value with no row in the filter table for this column is logged and skipped
                // rather than shown.
                if (!hasFilterEntry(column, filterValue)) {
                    _logger.error("Has no valid Filter Entry in DB for: " + column + " - " + filterValue);
                    continue;
                }

                FilterEntry entry = createFilterEntry(column, filterValue);

                section.addEntry(entry);

            }

            return section;
        }

    }

    /**
     * The shared section is titled with the localized label of the row's leaf-type value at index
     * 8. Single-valued flower-colour and bark fields join it as titled entries, while multi-valued
     * ones become separate sections. The shared section is added first, then the separate sections
     * in call order, and each only when it has entries.
     */
    private void addBarkAndFlowerFilters(DetailItem detailItem, Cursor cursor) {
        String blatttyp = cursor.getString(8);
        String blutenfarbe = cursor.getString(7);

        String baumstamm_typ = cursor.getString(15);
        String rinde_farbe = cursor.getString(13);
        String rinde_aussehen = cursor.getString(14);

        // A null column value becomes the text "null" through String.valueOf. Unless a filter row
        // has that key, the title then falls back to the unknown-value placeholder.
        FilterSection section = new FilterSection(filterValue(
                "blatttyp", blatttyp));

        FilterSection blutenfarbeSection = buildFilterCategory(section, blutenfarbe, "blutenfarbe");
        FilterSection stammTypeSection = buildFilterCategory(section, baumstamm_typ, "baumstamm_typ");
        FilterSection rindeFarbeSection = buildFilterCategory(section, rinde_farbe, "rinde_farbe");
        FilterSection rindeAussehenSection = buildFilterCategory(section, rinde_aussehen, "rinde_aussehen");

        if (section.getEntries().size() > 0)
            detailItem.addFilterSection(section);

        if (blutenfarbeSection != null && blutenfarbeSection.getEntries().size() > 0)
            detailItem.addFilterSection(blutenfarbeSection);

        if (stammTypeSection != null && stammTypeSection.getEntries().size() > 0)
            detailItem.addFilterSection(stammTypeSection);

        if (rindeFarbeSection != null && rindeFarbeSection.getEntries().size() > 0)
            detailItem.addFilterSection(rindeFarbeSection);

        if (rindeAussehenSection != null && rindeAussehenSection.getEntries().size() > 0)
            detailItem.addFilterSection(rindeAussehenSection);
    }

    /**
     * Same pattern as the bark and flower filters. The shared title is the localized "Leaf:" label
     * plus the localized label of the other-description value at index 16.
     */
    private void addLeafFilters(DetailItem detailItem, Cursor cursor) {

        // Blätter
        String blatter_andersbeschreibung = cursor.getString(16);
        String blatt_form = cursor.getString(9);
        String blatteilung = cursor.getString(11);
        String blattrand = cursor.getString(10);
        String blattstellung = cursor.getString(12);

        // Each localizedString call runs its own query on strings_content.
        String leavesTitle = localizedString("Leaf:");

        FilterSection blatterSection = new FilterSection(leavesTitle
                + " " +
                filterValue(
                        "other", blatter_andersbeschreibung));

        FilterSection form = buildFilterCategory(blatterSection, blatt_form, "blattform");
        FilterSection teilung = buildFilterCategory(blatterSection, blatteilung, "blatteilung");
        FilterSection rand = buildFilterCategory(blatterSection, blattrand, "blattrand");
        FilterSection stellung = buildFilterCategory(blatterSection, blattstellung, "blattstellung");

        if (blatterSection.getEntries().size() > 0)
            detailItem.addFilterSection(blatterSection);

        if (form != null && form.getEntries().size() > 0)
            detailItem.addFilterSection(form);

        if (teilung != null && teilung.getEntries().size() > 0)
            detailItem.addFilterSection(teilung);

        if (rand != null && rand.getEntries().size() > 0)
            detailItem.addFilterSection(rand);

        if (stellung != null && stellung.getEntries().size() > 0)
            detailItem.addFilterSection(stellung);
    }

    /**
     * Same pattern again, but the shared section is titled with the localized "Fruit" string. The
     * size, colour and form values are read from indexes 4, 5 and 6.
     */
    private void addFruitFilters(DetailItem detailItem, Cursor cursor) {

        // Früchte
        String fruit = cursor.getString(3);
        String fruchtgroesse = cursor.getString(4);
        String fruchtfarbe = cursor.getString(5);
        String fruchtform = cursor.getString(6);

        String fruitTitle = localizedString("Fruit");

        FilterSection fruitSection = new FilterSection(fruitTitle);

        // Sections are added in the order fruchtart, fruchtgroesse, fruchtform, fruchtfarbe.
        FilterSection fruchtartSection = buildFilterCategory(fruitSection, fruit, "fruchtart");
        FilterSection fruchtgroesseSection = buildFilterCategory(fruitSection, fruchtgroesse, "fruchtgroesse");
        FilterSection fruchtformSection = buildFilterCategory(fruitSection, fruchtform, "fruchtform");
        FilterSection fruchtfarbeSection = buildFilterCategory(fruitSection, fruchtfarbe, "fruchtfarbe");

        if (fruitSection.getEntries().size() > 0)
            detailItem.addFilterSection(fruitSection);

        if (fruchtartSection != null && fruchtartSection.getEntries().size() > 0)
            detailItem.addFilterSection(fruchtartSection);

        if (fruchtgroesseSection != null && fruchtgroesseSection.getEntries().size() > 0)
            detailItem.addFilterSection(fruchtgroesseSection);

        if (fruchtformSection != null && fruchtformSection.getEntries().size() > 0)
            detailItem.addFilterSection(fruchtformSection);

        if (fruchtfarbeSection != null && fruchtfarbeSection.getEntries().size() > 0)
            detailItem.addFilterSection(fruchtfarbeSection);

    }

    /**
     * Removes all spaces, then splits on commas into a set, so duplicates collapse and order is
     * lost. For example, "red, white,red" gives {red, white}. Null or empty input gives an empty
     * set. A trailing comma adds nothing, but a leading comma adds an empty string.
     */
    private HashSet<String> splitValues(String filterValue) {
        HashSet<String> result = new HashSet<String>();

        if (filterValue != null && filterValue.length() != 0) {
            filterValue = filterValue.replace(" ", "");

            if (!filterValue.contains(","))
                result.add(filterValue);
            else {
                String[] strings = filterValue.split(",");
                for (String entry : strings)
                    result.add(entry);
            }
        }

        return result;
    }

    /**
     * Derives the strings column from the language's name column, so name_de becomes value_de. It
     * returns the first row whose key_ios equals the key, or "UNKNOWN STRING" when no row matches.
     */
    private String localizedString(String key) {
        final MenuLanguage language = SupportModule.getInstance().getLanguageSettings().getCurrentLanguage();
        final String columnName = language.getNameColumn();
        final String column = columnName.replace("name_", "");
        final String[] columns = {"value_" + column};
        final String selection = "key_ios = ?";

        Cursor cursor = database.query("strings_content", columns, selection, new String[]{String.valueOf(key)}, null, null, null);

        if (cursor.moveToNext()) {
            String res = cursor.getString(0);
            cursor.close();

            return res;
        } else
            cursor.close();
        return "UNKNOWN STRING";
    }

    /**
     * Matches on key_name alone, using the column name as the key, and returns the first row's
     * label in the current language's name column, or the placeholder.
     */
    private String filterTitle(String columnName) {
        final String table = DetailModule.getInstance().getConfig().getFilterTable();
        final MenuLanguage language = SupportModule.getInstance().getLanguageSettings().getCurrentLanguage();
        final String column = language.getNameColumn();
        final String[] columns = {column};
        final String selection = "key_name = ?";

        Cursor cursor = database.query(table, columns, selection, new String[]{String.valueOf(columnName)}, null, null, null);

        if (cursor.moveToNext()) {
            String res = cursor.getString(0);
            cursor.close();
            return res;
        } else
            cursor.close();

        return "UNKNOWN FILTER TITLE";
    }

    /**
     * Matches on both key_column and key_name. It returns the first row's label in the current
     * language, or "UNKNOWN FILTER VALUE".
     */
    private String filterValue(String column, String name) {
        final String table = DetailModule.getInstance().getConfig().getFilterTable();
        final MenuLanguage language = SupportModule.getInstance().getLanguageSettings().getCurrentLanguage();
        final String nameColumn = language.getNameColumn();
        final String[] columns = {nameColumn};

        String selection = "key_column = ? AND key_name = ?";

        Cursor cursor = database.query(table, columns, selection,
                new String[]{String.valueOf(column), String.valueOf(name)}, null, null, null);

        if (cursor.moveToNext()) {
            String res = cursor.getString(0);
            cursor.close();
            return res;
        } else {
            cursor.close();
            return "UNKNOWN FILTER VALUE";
        }
    }

    /**
     * Runs the same query as filterValue but only reports whether a row exists. The filter helpers
     * call it before building an entry.
     */
    private boolean hasFilterEntry(String column, String name) {
        final String table = DetailModule.getInstance().getConfig().getFilterTable();
        final MenuLanguage language = SupportModule.getInstance().getLanguageSettings().getCurrentLanguage();
        final String nameColumn = language.getNameColumn();
        final String[] columns = {nameColumn};
        final String selection = "key_column = ? AND key_name = ?";

        Cursor cursor = database.query(table, columns, selection,
                new String[]{String.valueOf(column), String.valueOf(name)}, null, null, null);

        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }

    }

    /**
     * Reads the row id rather than a label, so the current language does not matter here. It
     * returns 0 when no row matches.
     */
    private int filterEntryId(String column, String name) {
        final String table = DetailModule.getInstance().getConfig().getFilterTable();
        final String[] columns = {"id"};
        final String selection = "key_column = ? AND key_name = ?";

        Cursor cursor = database.query(table, columns, selection,
                new String[]{String.valueOf(column), String.valueOf(name)}, null, null, null);

        if (cursor.moveToNext()) {
            int res = cursor.getInt(0);
            cursor.close();
            return res;
        } else {
            cursor.close();

            return 0;
        }
    }

    /**
     * Needs two queries, one for the label and one for the id. These entries go into the separate
     * multi-value sections.
     */
    private FilterEntry createFilterEntry(String key, String value) {
        return new FilterEntry(
                filterValue(key, value),
                filterEntryId(key, value));
    }

    /**
     * Also needs the column's filter title, which makes three queries. It is used for entries
     * placed in the shared section, where the title names the column.
     */
    private FilterEntry createTitledFilterEntry(String key, String value) {
        return new FilterEntry(
                filterTitle(key),
                filterValue(key, value),
                filterEntryId(key, value));
    }

    /**
     * Builds one text section of alternative names. The name column of every language except the
     * base language is gathered, together with every language's other-name column, with duplicates
     * removed. Non-null values for this item are grouped under their column name with its prefix
     * stripped. For example, name_en "Field maple" and name_other_en "Hedge maple" both reduce to
     * "en" and yield "(en) Field maple, Hedge maple", though the name order within a group follows
     * the HashSet order of the columns.
     */
    private void addAlternativeNames(String table, int id, DetailItem detailItem) {

        final MenuLanguage baseLanguage = SupportModule.getInstance().getLanguageSettings().getBaseLanguage();

        // Use a set because of multiple alternative names in ger, eng, fra
        // etc.
        HashSet<String> columnSet = new HashSet<String>();

        final HashSet<MenuLanguage> allLanguages = SupportModule.getInstance().getLanguageSettings().getLanguages();

        for (MenuLanguage menuLanguage : allLanguages) {
            // The base language is skipped only for its main name column; its other-name column is
            // still added below.
            if (!menuLanguage.getLocale().equals(baseLanguage.getLocale())) {
                if (menuLanguage.getNameColumn() != null)
                    columnSet.add(menuLanguage.getNameColumn());
            }

            if (menuLanguage.getOtherNameColumn() != null)
                columnSet.add(menuLanguage.getOtherNameColumn());
        }

        // result set to an collection (column names)
        String[] columns = new String[columnSet.size()];
        // The column order comes from HashSet iteration, so the output groups do not follow the
        // order of the language list.
        Iterator<String> iterator = columnSet.iterator();

        // constructing the array of columns
        int iterationCount = 0;
        while (iterator.hasNext()) {
            String column = iterator.next();
            columns[iterationCount] = column;
            iterationCount++;
        }

        // Collect all alternative names from table and use them in an ordered
        // Hash Map
        Cursor cursor = database.query(table, columns, "ID = " + id, null, null, null, null);
        HashMap<String, String> names = new LinkedHashMap<String, String>();

        while (cursor.moveToNext()) {
            iterationCount = 0;
            for (String col : columns) {

                // The index still has to advance on a skip, because it is the cursor position
                // matching col in the columns array.
                if (cursor.isNull(iterationCount)) {
                    iterationCount++;
                    continue;
                }

                // The longer prefixes must be stripped first. If "name_" went first, name_other_en
                // would become other_en and form a separate group.
                col = col.replace("name_other_", "");
                col = col.replace("name_latin_", "");
                col = col.replace("name_", "");

                if (!names.containsKey(col))
                    names.put(col, "");

                // Each value carries its own trailing ", ", which later separates one group from
                // the next in the joined text.
                names.put(col, names.get(col) + cursor.getString(iterationCount) + ", ");
                iterationCount++;

            }
        }

        cursor.close();

        // Build String for output
        String otherNames = "";
        // The LinkedHashMap keeps keys in first-seen order, so the groups appear in the order
        // their columns were read.
        for (String nameKey : names.keySet())
            otherNames = otherNames + "(" + nameKey + ") " + names.get(nameKey);

        // Only the final separator is trimmed. An item with no alternative names still gets this
        // section, with empty text.
        if (otherNames.endsWith(", "))
            otherNames = otherNames.substring(0, otherNames.length() - 2);

        TextSection detailSection = new TextSection(
                TreesStrings.nmdetail_header_anderenamen,
                otherNames);

        detailItem.addTextSection(detailSection);
    }


    /**
     * Uses its own database parameter, not the stored field. It selects rows whose second
     * configured image column equals itemId, sorts them by order_id, and reads positions 0 to 4 as
     * id, order id, title, annotation and content.
     */
    @Override
    public ArrayList loadImages(int itemId, SQLiteDatabase database, int numberOfImages) {
        final ArrayList<DetailImage> images = new ArrayList<DetailImage>();

        String[] columnNames = DetailModule.getInstance().getConfig().getDetailImageColumns();
        String selection = DetailModule.getInstance().getConfig().getDetailImageColumns()[1] + " = " + itemId;

        Cursor imageCursor = database.query(DetailModule.getInstance().getConfig().getDetailImageTable(), columnNames, selection, null, null, null, "order_id");
        while (imageCursor.moveToNext()) {
            int id = imageCursor.getInt(0);
            int orderId = imageCursor.getInt(1);
            String title = imageCursor.getString(2);
            String annotation = imageCursor.getString(3);
            String content = imageCursor.getString(4);

            // Only null content is turned into an empty string; a null title or annotation is
            // passed on as it is.
            if (imageCursor.isNull(4))
                content = "";

            images.add(new DetailImage(id, orderId, title, annotation, content));
        }

        imageCursor.close();

        _logger.verbose("RETURN: " + images.size());

        return images;
    }
}
