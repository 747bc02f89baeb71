/*
 * Declares the abstract Room database and, in a static initializer run when the class loads,
 * builds a schema migration from version 1 to 2.
 */
package org.app.mydukan.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {

    static {
        new Migration(1, 2) {

            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // No default is given, so SQLite fills the new last_update column with NULL for
                // rows already in GrowthPlan, Product and Scheme.
                database.execSQL("ALTER TABLE GrowthPlan "
                        + " ADD COLUMN last_update INTEGER ");
                database.execSQL("ALTER TABLE Product "
                        + " ADD COLUMN last_update INTEGER ");
                database.execSQL("ALTER TABLE Scheme "
                        + " ADD COLUMN last_update INTEGER ");
                // Without IF NOT EXISTS this statement throws if RetailerType already exists. Its
                // columns match the ones createAllTables uses.
                database.execSQL("CREATE TABLE  `RetailerType` ("
                        + " `mId` INTEGER, "
                        + " `name` TEXT, "
                        + " `pmCats` TEXT, "
                        + " `last_update` INTEGER, "
                        + " PRIMARY KEY(`mId`))");
            }
        };
    }

}
