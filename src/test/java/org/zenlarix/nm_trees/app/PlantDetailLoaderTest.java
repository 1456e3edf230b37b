/*
 * Checks the detail loader set up at start against rows written into the app's database. It covers
 * one page of a free tree with its other names, titled texts, filter sections, links and images,
 * then the ordered image list, the null result for a missing or pro tree, and that the database is
 * opened once. Expected strings are English, the language these tests run in.
 */
package org.zenlarix.nm_trees.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.zenlarix.detail.DetailModule;
import org.zenlarix.detail.loader.DetailLoader;
import org.zenlarix.detail.model.DetailImage;
import org.zenlarix.detail.model.DetailItem;
import org.zenlarix.detail.model.FilterSection;
import org.zenlarix.detail.model.TextSection;
import org.zenlarix.nm_settings.SettingsModule;

@RunWith(RobolectricTestRunner.class)
public class PlantDetailLoaderTest {

    private SQLiteDatabase database;
    private DetailLoader loader;

    @Before
    public void setUp() throws Exception {
        // This is the same readable database the loader is handed in each test; setUp writes every
        // row below into it.
        database = SettingsModule.getInstance().getDatabase().getReadableDatabase();
        loader = DetailModule.getInstance().getLoader();
        // The bark field lists three comma-separated values, and only two of them get filter rows
        // below.
        insertTree(1, "Quercus robur", "free", "laub", "gruen", "grau, braun, lila");
        database.execSQL("UPDATE trees SET name_other_de = ?, name_other_en = ? WHERE ID = 1",
                new Object[]{"Sommereiche", "Pedunculate oak"});
        // Rows with a null key_column are headings, whose key_name names a column; blatttyp gets
        // no heading, and its value "Deciduous" is expected to title the first section.
        insertFilter(10, "blatttyp", "laub", "Deciduous");
        insertFilter(11, "blutenfarbe", "gruen", "Green");
        insertFilter(12, null, "rinde_farbe", "Bark colour");
        insertFilter(13, "rinde_farbe", "grau", "Grey");
        insertFilter(14, "rinde_farbe", "braun", "Brown");
        insertFilter(15, null, "blutenfarbe", "Flower colour");
        database.execSQL("INSERT INTO texts (id, characteristics_en, habitat_en, distribution_en, worth_knowing_en)"
                + " VALUES (?, ?, ?, ?, ?)", new Object[]{1, "Lobed leaves", "Woods", "Europe", "Old"});
        // Section titles come from strings_content; the trailing "!" shows that the page takes
        // them from there and not from the keys.
        for (String key : new String[]{"Characteristics", "Habitat", "Distribution", "Worth knowing"})
            database.execSQL("INSERT INTO strings_content (key_ios, value_en) VALUES (?, ?)", new Object[]{key, key + "!"});
        // Inserted out of order_id order, with a null content and a row of tree 2, to test
        // ordering, the empty-string content and the plant filter.
        insertImage(5, 1, 2, "Bark", "bark.jpg");
        insertImage(4, 1, 1, "Leaf", null);
        insertImage(6, 2, 0, "Other tree", "other.jpg");
    }

    private void insertTree(int id, String latin, String mode, String leafType, String flower, String bark) {
        database.execSQL("INSERT INTO trees (ID, name_latin, name_de, name_en, mode, blatttyp, blutenfarbe, rinde_farbe)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{id, latin, "Stieleiche", "English oak", mode,
                leafType, flower, bark});
    }

    private void insertFilter(int id, String column, String name, String english) {
        database.execSQL("INSERT INTO filter (id, key_column, key_name, name_en) VALUES (?, ?, ?, ?)",
                new Object[]{id, column, name, english});
    }

    private void insertImage(int id, int plantId, int orderId, String title, String content) {
        database.execSQL("INSERT INTO images (id, plant_id, order_id, title, annotation, content) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{id, plantId, orderId, title, "note", content});
    }

    @Test
    public void loadsAWholePage() {
        // Asks for three images, but only two rows belong to tree 1, so two come back.
        final DetailItem item = loader.loadDetails(1, database, 3);

        assertEquals("English oak", item.getTitle());
        assertEquals("Quercus robur", item.getSubtitle());

        final ArrayList<TextSection> texts = item.getTextSections();
        // Other names come first, so the four text sections sit at 1 to 4; the expected text gives
        // the English other name, then the English name, then the German other name.
        assertEquals("Other names", texts.get(0).getTitle());
        assertEquals("(en) Pedunculate oak, English oak, (de) Sommereiche", texts.get(0).getText());
        assertEquals("Characteristics!", texts.get(1).getTitle());
        assertEquals("Lobed leaves", texts.get(1).getText());
        assertEquals("Worth knowing!", texts.get(4).getTitle());
        assertEquals("Old", texts.get(4).getText());

        final ArrayList<FilterSection> filters = item.getFilterSections();
        // Three filled columns give two sections: the heading-less blatttyp value becomes the
        // first title and carries the flower-colour entry.
        assertEquals(2, filters.size());
        assertEquals("Deciduous", filters.get(0).getTitle());
        assertEquals("Flower colour", filters.get(0).getEntries().get(0).getTitle());
        assertEquals("Green", filters.get(0).getEntries().get(0).getValue());
        assertEquals(11, filters.get(0).getEntries().get(0).getFilterId());
        // "lila" has no filter row and is skipped.
        assertEquals("Bark colour", filters.get(1).getTitle());
        assertEquals(2, filters.get(1).getEntries().size());

        // The Latin name goes into both URLs as it stands, space included.
        assertEquals("http://en.m.wikipedia.org/wiki/Quercus robur", item.getLinks().get(0).getUrl());
        assertEquals("Flickr", item.getLinks().get(1).getTitle());
        assertEquals("http://www.flickr.com/search/?q=Quercus robur", item.getLinks().get(1).getUrl());

        assertEquals(2, item.getImages().size());
        assertEquals("Leaf", item.getImages().get(0).getTitle());
        assertEquals("Bark", item.getImages().get(1).getTitle());
    }

    @Test
    public void loadsTheImagesOfATreeInOrderWithNullContentEmpty() {
        // A count of 0 still yields both images of tree 1.
        final ArrayList<DetailImage> images = loader.loadImages(1, database, 0);

        assertEquals(2, images.size());
        assertEquals(4, images.get(0).getId());
        assertEquals("", images.get(0).getContent());
        assertEquals(5, images.get(1).getId());
        assertEquals("bark.jpg", images.get(1).getContent());
    }

    @Test
    public void aMissingIdOrAProItemInFreeModeGivesNull() {
        // A pro tree is withheld while the app runs in free mode; id 3 has no row at all.
        insertTree(2, "Pinus sylvestris", "pro", null, null, null);

        assertNull(loader.loadDetails(3, database, 0));
        assertNull(loader.loadDetails(2, database, 0));
    }

    @Test
    public void theDatabaseOpensOnceAndTakesTheSchemaOnlyWhenNew() throws Exception {
        // A second call on the module's config gives back the same connection.
        assertSame(database, SettingsModule.getInstance().getDatabase().getReadableDatabase());

        // A new config on the same file opens its own connection; it still finds the row setUp
        // wrote, so the schema is not run again over an existing file.
        final SQLiteDatabase reopened = new TreesDatabaseConfig(RuntimeEnvironment.getApplication(), "trees", 1)
                .getReadableDatabase();
        assertNotSame(database, reopened);
        assertEquals(1, reopened.query("trees", new String[]{"ID"}, "mode = ?", new String[]{"free"}, null, null, null)
                .getCount());
    }
}
