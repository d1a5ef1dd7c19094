/*
 * Room database with one table, menu_page; raising VERSION also adds a step to
 * CustomMigrations.migrations, which stops just below it.
 */
package com.braririo.app.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's database. LegacyMigrations brings a file of any older version up to VERSION.
 */
@Database(entities = {MenuPage.class}, version = AppDatabase.VERSION, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
  public static final int VERSION = 15;
  public static final String NAME = "guide.db";
}
