/*
 * A migration step as plain SQL text; an empty list means the step changes nothing.
 */
package com.braririo.core.app.data.db

/**
 * The SQL statements of one step, from startVersion to endVersion.
 */
abstract class CoreAbsCustomMigrationModel(
  val startVersion: Int,
  val endVersion: Int,
) {
  abstract fun prepareQueries(): List<String>
}
