/*
 * Maps a database version to a query-based migration step by its target version: only the step
 * into 15 carries queries, built by updateDomain, and every other step yields an empty list.
 */
package com.braririo.app.data.db

import com.braririo.core.app.data.db.CoreAbsCustomMigrationModel

@Deprecated(message = "Use CustomMigrations.kt")
class GuideQueriesForMigrations: QueryMigrations() {
  override fun buildLegacyMigration(dbVersion: Int) =
    when (dbVersion + 1) {
      15 -> {
        MIGRATION_14_15
      }

      else -> {
        // No queries for versions without a dedicated migration
        object : CoreAbsCustomMigrationModel(dbVersion, dbVersion + 1) {
          override fun prepareQueries(): List<String> = emptyList()
        }
      }
    }

  companion object {
    /**
     * Same updateDomain call, with the same two host arguments, as
     * LegacyMigrations.MIGRATION_14_15.
     */
    val MIGRATION_14_15: CoreAbsCustomMigrationModel = object:
      CoreAbsCustomMigrationModel(14, 15) {
      override fun prepareQueries(): List<String> =
        updateDomain("old-guide.example", "new-guide.example")
    }
  }
}
