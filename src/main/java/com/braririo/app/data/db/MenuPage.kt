/*
 * Room table of options text per slug and language pair; options may be null.
 */
package com.braririo.app.data.db

import androidx.room.Entity

@Entity(tableName = "menu_page", primaryKeys = ["slug", "language"])
class MenuPage(
  val slug: String,
  val language: String,
  val options: String?,
)
