/*
 * Subclasses give each step's SQL statements; updateDomain is a shared statement that rewrites a
 * domain inside every row's options.
 */
package com.braririo.app.data.db

import com.braririo.core.app.data.db.CoreAbsCustomMigrationModel

abstract class QueryMigrations {

  abstract fun buildLegacyMigration(dbVersion: Int): CoreAbsCustomMigrationModel

  companion object {
    /**
     * Replaces oldDomain with newDomain in menu_page's options. The statements are run alone, so
     * the domains are written in as SQL string literals.
     */
    fun updateDomain(oldDomain: String, newDomain: String): List<String> =
      listOf("UPDATE menu_page SET options = REPLACE(options, ${literal(oldDomain)}, ${literal(newDomain)})")

    /**
     * Doubles each single quote, which is SQL's literal escape: it's becomes 'it''s'.
     */
    private fun literal(value: String) = "'" + value.replace("'", "''") + "'"
  }
}
