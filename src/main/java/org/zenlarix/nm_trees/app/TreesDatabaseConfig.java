/*
 * Describes this app's database layout to the AppDatabase base class. Items are in the trees table
 * with ID and package columns. Images are in the images table and link to their item through
 * plant_id. No extra table or extra columns are named, and the password comes from a fixed string.
 */
package org.zenlarix.nm_trees.app;

import android.content.Context;

import com.alphablind.library.logging.Logger;
import com.alphablind.library.logging.LoggerFactory;

import org.zenlarix.nm_settings.data.db.AppDatabase;

public class TreesDatabaseConfig extends AppDatabase {

    private static Logger _logger = LoggerFactory.getLogger(TreesDatabaseConfig.class);

    @Override
    public String getItemTable() {
        return "trees";
    }

    @Override
    public String[] getItemColumns() {
        return new String[]{"ID", "package"};
    }

    @Override
    public String getImageTable() {
        return "images";
    }

    @Override
    public String[] getImageColumns() {
        return new String[]{"id", "plant_id", "package"};
    }

    @Override
    public String getExtraTable() {
        return null;
    }

    @Override
    public String[] getExtraColumns() {
        return null;
    }

    @Override
    public String getImageItemColumn() {
        // plant_id is also the second entry in getImageColumns, the column that ties an image row
        // to its item.
        return "plant_id";
    }

    public TreesDatabaseConfig(Context context, String databaseName, int dbVersion) {
        // The database name and version are passed to the base class unchanged.
        super(context, databaseName, dbVersion);
    }

    @Override
    protected String getPassword() {
        return "DATABASE_PASSWORD_PLACEHOLDER";
    }
}
