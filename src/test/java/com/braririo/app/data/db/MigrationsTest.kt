/*
 * Checks Room's upgrade of old files: each test writes a file at some version with plain SQLite,
 * then opens it through Room, which runs the steps from that version up to VERSION;
 * queryListsPerStep checks the step lists directly.
 */
package com.braririo.app.data.db

import android.database.sqlite.SQLiteDatabase
import com.braririo.app.App
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationsTest {

  private val app = RuntimeEnvironment.getApplication() as App
  /**
   * Each supported language's general-information slug; its row starts with an empty options
   * array.
   */
  private val generalInformation = mapOf(
    "en" to "general-information", "es" to "informacion-general", "fr" to "informations-pratiques",
    "it" to "informazioni-generali", "pt" to "informacao-geral",
  )

  /** Writes the app's database file at version, before the app first opens it. */
  private fun writeDatabase(version: Int) {
    // Writes the same file that Room later opens; the table mirrors MenuPage's columns,
    // nullability and composite key.
    SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(AppDatabase.NAME), null).use { db ->
      db.execSQL("CREATE TABLE menu_page (slug TEXT NOT NULL, language TEXT NOT NULL, options TEXT, PRIMARY KEY(slug, language))")
      generalInformation.forEach { (language, slug) ->
        db.execSQL("INSERT INTO menu_page VALUES (?, ?, '[]')", arrayOf(slug, language))
      }
      // The URL holds the old domain and an apostrophe, bound as an argument so it needs no
      // quoting here.
      db.execSQL("INSERT INTO menu_page VALUES ('history', 'en', ?)", arrayOf("[{\"url\": \"https://old-guide.example/it's\"}]"))
      // Sets SQLite's user_version, which Room compares with VERSION to choose the steps.
      db.version = version
    }
  }

  /**
   * The first access to writableDatabase opens the file, so the migration runs here, not in
   * writeDatabase.
   */
  private fun optionsBySlug(): Map<String, String> =
    app.database.openHelper.writableDatabase.query("SELECT slug, options FROM menu_page").use { cursor ->
      buildMap { while (cursor.moveToNext()) put(cursor.getString(0), cursor.getString(1)) }
    }

  @Test
  fun version1GetsTheNewMenusAndDomain() {
    writeDatabase(1)
    val options = optionsBySlug()

    // Starting at 1, the steps must fill these menus: 9 options for English, 11 for each other
    // language.
    generalInformation.forEach { (language, slug) ->
      assertEquals(if (language == "en") 9 else 11, JSONArray(options[slug]).length())
    }
    assertEquals("Travel Advice", JSONArray(options["general-information"]).getJSONObject(0).getString("title"))
    assertEquals("[{\"url\": \"https://new-guide.example/it's\"}]", options["history"])
  }

  @Test
  fun version14GetsOnlyTheDomainStep() {
    writeDatabase(14)
    val options = optionsBySlug()

    // From 14 only the domain step runs, so the menus keep their empty arrays.
    generalInformation.values.forEach { assertEquals("[]", options[it]) }
    assertEquals("[{\"url\": \"https://new-guide.example/it's\"}]", options["history"])
  }

  @Test
  fun queryListsPerStep() {
    val step14 = GuideQueriesForMigrations().buildLegacyMigration(14)
    assertEquals(listOf(14, 15), listOf(step14.startVersion, step14.endVersion))
    assertEquals(QueryMigrations.updateDomain("old-guide.example", "new-guide.example"), step14.prepareQueries())

    val step3 = GuideQueriesForMigrations().buildLegacyMigration(3)
    assertEquals(listOf(3, 4), listOf(step3.startVersion, step3.endVersion))
    assertEquals(emptyList<String>(), step3.prepareQueries())
  }
}
