/*
 * Supplies the concrete open helper and invalidation tracker for AppDatabase at schema version 2,
 * covering the four tables in TABLES. The open helper creates or drops those tables and, once the
 * database opens, hands it to Room's invalidation tracker, while schema validation accepts any
 * database. clearAllTables empties the same tables in one transaction, then checkpoints and
 * compacts the file.
 */
package org.app.mydukan.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Used by dropAllTables and clearAllTables. createInvalidationTracker names the same four
     * tables separately, so a table added here must be added there too.
     */
    private static final String[] TABLES = {"GrowthPlan", "Scheme", "Product", "RetailerType"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 2 is the schema version passed to Room's open helper, and the two identity
        // strings are the same fixed text.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only the columns the app names are known: the key and last_update, and for
                // RetailerType the columns of the 1→2 migration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GrowthPlan` (`mId` INTEGER, `last_update` INTEGER, PRIMARY KEY(`mId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Scheme` (`mId` INTEGER, `last_update` INTEGER, PRIMARY KEY(`mId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`mId` INTEGER, `last_update` INTEGER, PRIMARY KEY(`mId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerType` (`mId` INTEGER, `name` TEXT, `pmCats` TEXT, `last_update` INTEGER, PRIMARY KEY(`mId`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets the drop run on a file where some of these tables are missing.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened database for Room and starts the invalidation tracker on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports every schema as valid with no message, so a column mismatch is not
                // detected here.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "app_database_v2", "app_database_v2");
        // The file name comes from the configuration, not from the identity strings above.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "GrowthPlan", "Scheme", "Product", "RetailerType");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction. If any fails, setTransactionSuccessful is skipped
            // and endTransaction rolls back every table.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the deletes succeeded. The checkpoint writes WAL contents into
            // the main file, and the returned cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it runs only when no outer transaction is
            // still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
