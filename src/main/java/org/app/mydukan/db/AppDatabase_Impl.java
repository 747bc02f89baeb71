package org.app.mydukan.db;

import androidx.room.InvalidationTracker;

public final class AppDatabase_Impl extends AppDatabase {

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The observed table names must match the tables in the schema, including RetailerType,
        // which the 1→2 migration adds.
        return new InvalidationTracker(this, "GrowthPlan", "Scheme", "Product", "RetailerType");
    }
}
