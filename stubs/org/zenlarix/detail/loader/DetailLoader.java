// Stand-in for the detail module's DetailLoader interface.
package org.zenlarix.detail.loader;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import org.zenlarix.detail.model.DetailItem;

public interface DetailLoader {

    DetailItem loadDetails(int elementIndex, SQLiteDatabase database, int numberOfDetailImages);

    ArrayList loadImages(int id, SQLiteDatabase database, int numberOfImages);
}
