// Stand-in for the settings module's AppDatabase: opens the app's database file once, and gives a
// new file the statements of the asset named after it.
package org.zenlarix.nm_settings.data.db;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class AppDatabase {

    private final Context context;
    private final String databaseName;
    private SQLiteDatabase database;

    public AppDatabase(Context context, String databaseName, int dbVersion) {
        this.context = context;
        this.databaseName = databaseName;
    }

    public abstract String getItemTable();

    public abstract String[] getItemColumns();

    public abstract String getImageTable();

    public abstract String[] getImageColumns();

    public abstract String getExtraTable();

    public abstract String[] getExtraColumns();

    public abstract String getImageItemColumn();

    protected abstract String getPassword();

    public synchronized SQLiteDatabase getReadableDatabase() throws IOException {
        if (database == null) {
            final File file = context.getDatabasePath(databaseName);
            final boolean isNew = !file.exists();
            file.getParentFile().mkdirs();
            // The password reaches this program's SQLCipher SQLiteDatabase, which ignores it and
            // opens the file unencrypted, unlike SQLCipher, which keys the database with it.
            database = SQLiteDatabase.openOrCreateDatabase(file, getPassword());
            if (isNew)
                try (InputStream schema = context.getAssets().open(databaseName + ".sql")) {
                    for (String statement : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";"))
                        if (!statement.trim().isEmpty())
                            database.execSQL(statement);
                }
        }
        return database;
    }
}
