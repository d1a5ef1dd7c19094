/*
 * Turns a per-version step, defined by subclasses, into the array that Room's builder takes; until
 * leaves VERSION out, so with 15 the steps are built for versions 1 to 14.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash

abstract class CustomMigrations(
  protected val crash: CoreCrash,
) {

  abstract fun buildLegacyMigration(dbVersion: Int): Migration

  /**
   * One single-step migration for every version from 1 up to the database's current one.
   */
  val migrations: Array<Migration>
    get() = (1 until AppDatabase.VERSION).map(::buildLegacyMigration).toTypedArray()
}
