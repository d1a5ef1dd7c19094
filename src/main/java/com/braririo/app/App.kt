/*
 * Fills apiManager and database once per process; both are lateinit, so reading either before
 * onCreate throws, and tests reach them by casting the application to App.
 */
package com.braririo.app

import android.app.Application
import androidx.room.Room
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.app.data.db.AppDatabase
import com.braririo.app.data.db.LegacyMigrations
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash
import com.braririo.newApp.commons.trackErrors.sentry.Sentry

/**
 * The app's start, named in the manifest: creates the API manager and builds the database, which
 * Room opens, and upgrades, on first use.
 */
class App : Application() {

  lateinit var apiManager: ApiManagerImpl
  lateinit var database: AppDatabase

  override fun onCreate() {
    super.onCreate()
    apiManager = ApiManagerImpl(Sentry())
    // Without a destructive fallback, Room throws on first open if these steps cannot chain the
    // file's version up to VERSION.
    database = Room.databaseBuilder(this, AppDatabase::class.java, AppDatabase.NAME)
      .addMigrations(*LegacyMigrations(CoreCrash()).migrations)
      .build()
  }
}
