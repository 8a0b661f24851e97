/*
 * Runs at every process start, so the exists check is what keeps rows written at run time from
 * being replaced by the asset.
 */
package com.dorvanex.persianherb;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Puts the database file "giah" in place from the asset of the same name before any screen opens
 * it. The adapters create no tables, so they need this file. An existing file is left as it is.
 */
public class GiahApplication extends Application {

    private static final String DATABASE_NAME = "giah";

    @Override
    public void onCreate() {
        super.onCreate();
        File database = getDatabasePath(DATABASE_NAME);
        if (database.exists()) {
            return;
        }
        // Files.copy creates no folders, so the databases folder has to be made first.
        database.getParentFile().mkdirs();
        try (InputStream asset = getAssets().open(DATABASE_NAME)) {
            Files.copy(asset, database.toPath());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot install the database " + DATABASE_NAME, e);
        }
    }
}
