/*
 * Supplies Room Migration objects for single version steps of the local database, choosing each by
 * the version being migrated to. buildLegacyMigration(n) returns the step from n to n + 1. The
 * step into 2 rewrites the menu options JSON for five languages. The step into 15 runs the
 * statement list that QueryMigrations.updateDomain returns. Any other target gets a fresh
 * Migration whose migrate does nothing. The two real steps are companion singletons shared by
 * every instance. GuideQueriesForMigrations picks its steps by the same rule, but it returns query
 * models rather than Room migrations.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash

/**
 * crash is a plain constructor parameter, not a property, so this class only passes it to
 * CustomMigrations and cannot reach it after construction.
 */
class LegacyMigrations(
  crash: CoreCrash,
) : CustomMigrations(crash) {

  /**
   * Switches on dbVersion + 1, so each branch label names the target version. Traces: dbVersion 1
   * gives target 2 and MIGRATION_1_2, which is Migration(1, 2); dbVersion 14 gives target 15 and
   * MIGRATION_14_15; dbVersion 7 gives target 8 and a no-op Migration(7, 8). The result is never
   * null, and its start version equals dbVersion in every branch. Only at Int.MAX_VALUE does the
   * addition wrap, to Int.MIN_VALUE, which lands in the else branch.
   */
  override fun buildLegacyMigration(dbVersion: Int) =
    when (dbVersion + 1) {
      2 -> {
        // Step 1→2 changes data only, with no table structure touched, and returns the shared
        // singleton rather than a new object. Its WHERE clauses put both the column names and the
        // compared values in double quotes. SQLite reads a double-quoted token that matches no
        // column as a string literal, so each value compares as text only while no column shares
        // its name.
        MIGRATION_1_2
      }

      // Adding another real step means a new branch keyed by its target version and a companion
      // Migration whose start and end versions equal dbVersion and dbVersion + 1. A mismatch would
      // hand back a step that does not begin at the requested version.
      15 -> {
        // The same updateDomain call with the same arguments appears in GuideQueriesForMigrations,
        // so the two host strings must be kept in step across both files.
        MIGRATION_14_15
      }

      else -> {
        // Nothing to migrate for versions without a dedicated migration
        object : Migration(dbVersion, dbVersion + 1) {
          /**
           * The empty body leaves both schema and rows as they are. A new anonymous object is
           * built on each call, so two calls for the same version return distinct instances.
           */
          override fun migrate(database: SupportSQLiteDatabase) {
          }
        }
      }
    }

  /**
   * Both steps are created once, on first use of the companion, and are private, so outside code
   * reaches them only through buildLegacyMigration.
   */
  companion object {
    /**
     * Holds five UPDATE statements, each inlining a JSON array literal in the SQL. The English
     * array has nine entries. The es, fr, it and pt arrays have eleven each, adding ids 862 and
     * 858. Array position does not follow the order field: id 857, with order "300", comes after
     * id 866, with "600", and ids 859 and 864 both carry "500". Every id and order value is a JSON
     * string, and every nested options value is null. The Kotlin \n escapes store real line breaks
     * and indentation. Each language's WHERE slug differs and must match its row exactly.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
      // Each statement overwrites the whole options JSON of one menu_page row, so entries are
      // replaced, not merged. The row is picked by both its slug and its language. The five
      // statements run in the order en, es, fr, it, pt. If a language's row is absent, its UPDATE
      // matches nothing and changes zero rows without failing. Apostrophes inside titles appear as
      // the HTML entity &#039; because a bare single quote would end the SQL string literal early.
      // Any edited title must keep that form or double the quote. The typographic ’ in the French
      // opening-hours title is not an ASCII quote and needs no escaping.
      override fun migrate(database: SupportSQLiteDatabase) {

        //en
        database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"863\",\n        \"order\": \"100\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Travel Advice\",\n        \"shortTitle\": \"Travel Advice\",\n        \"slug\": \"travel-advice\",\n        \"options\": null\n      },\n      {\n        \"id\": \"861\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Prices\",\n        \"shortTitle\": \"Prices\",\n        \"slug\": \"prices\",\n        \"options\": null\n      },\n      {\n        \"id\": \"859\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--pound\",\n        \"title\": \"Currency\",\n        \"shortTitle\": \"Currency\",\n        \"slug\": \"currency\",\n        \"options\": null\n      },\n      {\n        \"id\": \"864\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"Climate\",\n        \"shortTitle\": \"Climate\",\n        \"slug\": \"climate\",\n        \"options\": null\n      },\n      {\n        \"id\": \"865\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--shop\",\n        \"title\": \"Opening Hours\",\n        \"shortTitle\": \"Opening Hours\",\n        \"slug\": \"opening-hours\",\n        \"options\": null\n      },\n      {\n        \"id\": \"866\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Public Holidays\",\n        \"shortTitle\": \"Public Holidays\",\n        \"slug\": \"public-holidays\",\n        \"options\": null\n      },\n      {\n        \"id\": \"857\",\n        \"order\": \"300\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"History of Edinburgh\",\n        \"shortTitle\": \"History of Edinburgh\",\n        \"slug\": \"history\",\n        \"options\": null\n      },\n      {\n        \"id\": \"849\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Quirks and Traditions\",\n        \"shortTitle\": \"Quirks and Traditions\",\n        \"slug\": \"quirks-traditions\",\n        \"options\": null\n      },\n      {\n        \"id\": \"860\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Edinburgh&#039;s Festivals\",\n        \"shortTitle\": \"Edinburgh&#039;s Festivals\",\n        \"slug\": \"edinburgh-festivals\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"general-information\" AND \"language\"=\"en\";")

        //es
        database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"863\",\n        \"order\": \"100\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Documentación necesaria\",\n        \"shortTitle\": \"Documentación necesaria\",\n        \"slug\": \"documentacion-necesaria\",\n        \"options\": null\n      },\n      {\n        \"id\": \"862\",\n        \"order\": \"200\",\n        \"iconClass\": \"a-icon--lang\",\n        \"title\": \"Idioma\",\n        \"shortTitle\": \"Idioma\",\n        \"slug\": \"idioma\",\n        \"options\": null\n      },\n      {\n        \"id\": \"861\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Precios\",\n        \"shortTitle\": \"Precios\",\n        \"slug\": \"precios\",\n        \"options\": null\n      },\n      {\n        \"id\": \"859\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--pound\",\n        \"title\": \"Moneda\",\n        \"shortTitle\": \"Moneda\",\n        \"slug\": \"moneda\",\n        \"options\": null\n      },\n      {\n        \"id\": \"864\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"Tiempo\",\n        \"shortTitle\": \"Tiempo\",\n        \"slug\": \"tiempo\",\n        \"options\": null\n      },\n      {\n        \"id\": \"865\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--shop\",\n        \"title\": \"Horario comercial\",\n        \"shortTitle\": \"Horario comercial\",\n        \"slug\": \"horario-comercial\",\n        \"options\": null\n      },\n      {\n        \"id\": \"866\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Días festivos\",\n        \"shortTitle\": \"Días festivos\",\n        \"slug\": \"dias-festivos\",\n        \"options\": null\n      },\n      {\n        \"id\": \"857\",\n        \"order\": \"300\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Historia\",\n        \"shortTitle\": \"Historia\",\n        \"slug\": \"historia\",\n        \"options\": null\n      },\n      {\n        \"id\": \"849\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Curiosidades\",\n        \"shortTitle\": \"Curiosidades\",\n        \"slug\": \"curiosidades\",\n        \"options\": null\n      },\n      {\n        \"id\": \"860\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Festival de Edimburgo\",\n        \"shortTitle\": \"Festival de Edimburgo\",\n        \"slug\": \"festival-edimburgo\",\n        \"options\": null\n      },\n      {\n        \"id\": \"858\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Cursos de inglés\",\n        \"shortTitle\": \"Cursos de inglés\",\n        \"slug\": \"cursos-ingles-edimburgo\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"informacion-general\" AND \"language\"=\"es\";")

        //fr
        database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"863\",\n        \"order\": \"100\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Documentation nécessaire\",\n        \"shortTitle\": \"Documentation nécessaire\",\n        \"slug\": \"documentation-necessaire\",\n        \"options\": null\n      },\n      {\n        \"id\": \"862\",\n        \"order\": \"200\",\n        \"iconClass\": \"a-icon--lang\",\n        \"title\": \"Langue\",\n        \"shortTitle\": \"Langue\",\n        \"slug\": \"langue\",\n        \"options\": null\n      },\n      {\n        \"id\": \"861\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Prix\",\n        \"shortTitle\": \"Prix\",\n        \"slug\": \"prix\",\n        \"options\": null\n      },\n      {\n        \"id\": \"859\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--pound\",\n        \"title\": \"Monnaie\",\n        \"shortTitle\": \"Monnaie\",\n        \"slug\": \"monnaie\",\n        \"options\": null\n      },\n      {\n        \"id\": \"864\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"Temps\",\n        \"shortTitle\": \"Temps\",\n        \"slug\": \"temps\",\n        \"options\": null\n      },\n      {\n        \"id\": \"865\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--shop\",\n        \"title\": \"Horaires d’ouverture\",\n        \"shortTitle\": \"Horaires d’ouverture\",\n        \"slug\": \"horaires-commerces\",\n        \"options\": null\n      },\n      {\n        \"id\": \"866\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Jours fériés\",\n        \"shortTitle\": \"Jours fériés\",\n        \"slug\": \"jours-feries\",\n        \"options\": null\n      },\n      {\n        \"id\": \"857\",\n        \"order\": \"300\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Histoire\",\n        \"shortTitle\": \"Histoire\",\n        \"slug\": \"histoire\",\n        \"options\": null\n      },\n      {\n        \"id\": \"849\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Curiosités\",\n        \"shortTitle\": \"Curiosités\",\n        \"slug\": \"curiosites\",\n        \"options\": null\n      },\n      {\n        \"id\": \"860\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Festival d&#039;Édimbourg\",\n        \"shortTitle\": \"Festival d&#039;Édimbourg\",\n        \"slug\": \"festival-edimbourg\",\n        \"options\": null\n      },\n      {\n        \"id\": \"858\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Cours d&#039;anglais\",\n        \"shortTitle\": \"Cours d&#039;anglais\",\n        \"slug\": \"cours-anglais-edimbourg\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"informations-pratiques\" AND \"language\"=\"fr\";")

        //it
        database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"863\",\n        \"order\": \"100\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Documentazione necessaria\",\n        \"shortTitle\": \"Documentazione necessaria\",\n        \"slug\": \"documentazione-necessaria\",\n        \"options\": null\n      },\n      {\n        \"id\": \"862\",\n        \"order\": \"200\",\n        \"iconClass\": \"a-icon--lang\",\n        \"title\": \"Lingua\",\n        \"shortTitle\": \"Lingua\",\n        \"slug\": \"lingua\",\n        \"options\": null\n      },\n      {\n        \"id\": \"861\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Prezzi\",\n        \"shortTitle\": \"Prezzi\",\n        \"slug\": \"prezzi\",\n        \"options\": null\n      },\n      {\n        \"id\": \"859\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--pound\",\n        \"title\": \"Valuta\",\n        \"shortTitle\": \"Valuta\",\n        \"slug\": \"valuta\",\n        \"options\": null\n      },\n      {\n        \"id\": \"864\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"Il tempo\",\n        \"shortTitle\": \"Il tempo\",\n        \"slug\": \"tempo\",\n        \"options\": null\n      },\n      {\n        \"id\": \"865\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--shop\",\n        \"title\": \"Orario commerciale\",\n        \"shortTitle\": \"Orario commerciale\",\n        \"slug\": \"orario-commerciale\",\n        \"options\": null\n      },\n      {\n        \"id\": \"866\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Giorni festivi\",\n        \"shortTitle\": \"Giorni festivi\",\n        \"slug\": \"giorni-festivi\",\n        \"options\": null\n      },\n      {\n        \"id\": \"857\",\n        \"order\": \"300\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Storia\",\n        \"shortTitle\": \"Storia\",\n        \"slug\": \"storia\",\n        \"options\": null\n      },\n      {\n        \"id\": \"849\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Curiosità\",\n        \"shortTitle\": \"Curiosità\",\n        \"slug\": \"curiosita\",\n        \"options\": null\n      },\n      {\n        \"id\": \"860\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Festival di Edimburgo\",\n        \"shortTitle\": \"Festival di Edimburgo\",\n        \"slug\": \"festival-edimburgo\",\n        \"options\": null\n      },\n      {\n        \"id\": \"858\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Corsi di inglese\",\n        \"shortTitle\": \"Corsi di inglese\",\n        \"slug\": \"corsi-inglese-edimburgo\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"informazioni-generali\" AND \"language\"=\"it\";")

        //pt
        database.execSQL("UPDATE menu_page SET options = '[\n      {\n        \"id\": \"863\",\n        \"order\": \"100\",\n        \"iconClass\": \"a-icon--passport\",\n        \"title\": \"Documentação necessária\",\n        \"shortTitle\": \"Documentação necessária\",\n        \"slug\": \"documentacao-necessaria\",\n        \"options\": null\n      },\n      {\n        \"id\": \"862\",\n        \"order\": \"200\",\n        \"iconClass\": \"a-icon--lang\",\n        \"title\": \"Idioma\",\n        \"shortTitle\": \"Idioma\",\n        \"slug\": \"idioma\",\n        \"options\": null\n      },\n      {\n        \"id\": \"861\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--wallet\",\n        \"title\": \"Preços\",\n        \"shortTitle\": \"Preços\",\n        \"slug\": \"precos\",\n        \"options\": null\n      },\n      {\n        \"id\": \"859\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--pound\",\n        \"title\": \"Moeda\",\n        \"shortTitle\": \"Moeda\",\n        \"slug\": \"moeda\",\n        \"options\": null\n      },\n      {\n        \"id\": \"864\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--cloudy-sun\",\n        \"title\": \"Tempo\",\n        \"shortTitle\": \"Tempo\",\n        \"slug\": \"tempo\",\n        \"options\": null\n      },\n      {\n        \"id\": \"865\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--shop\",\n        \"title\": \"Horário comercial\",\n        \"shortTitle\": \"Horário comercial\",\n        \"slug\": \"horario-comercial\",\n        \"options\": null\n      },\n      {\n        \"id\": \"866\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--date\",\n        \"title\": \"Feriados\",\n        \"shortTitle\": \"Feriados\",\n        \"slug\": \"feriados\",\n        \"options\": null\n      },\n      {\n        \"id\": \"857\",\n        \"order\": \"300\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"História\",\n        \"shortTitle\": \"História\",\n        \"slug\": \"historia\",\n        \"options\": null\n      },\n      {\n        \"id\": \"849\",\n        \"order\": \"400\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Curiosidades\",\n        \"shortTitle\": \"Curiosidades\",\n        \"slug\": \"curiosidades\",\n        \"options\": null\n      },\n      {\n        \"id\": \"860\",\n        \"order\": \"500\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Festival de Edimburgo\",\n        \"shortTitle\": \"Festival de Edimburgo\",\n        \"slug\": \"festival-edimburgo\",\n        \"options\": null\n      },\n      {\n        \"id\": \"858\",\n        \"order\": \"600\",\n        \"iconClass\": \"a-icon--best\",\n        \"title\": \"Cursos de inglês\",\n        \"shortTitle\": \"Cursos de inglês\",\n        \"slug\": \"cursos-ingles-edimburgo\",\n        \"options\": null\n      }\n    ]' WHERE \"slug\"=\"informacao-geral\" AND \"language\"=\"pt\";")

      }
    }

    /**
     * Unlike MIGRATION_1_2, this step holds no SQL of its own. The statement list comes from
     * QueryMigrations.updateDomain, called on that type rather than on an instance, and is built
     * again each time migrate runs.
     */
    private val MIGRATION_14_15 = object : Migration(14, 15) {
      // Statements run one at a time in list order. An empty list leaves the database unchanged.
      // An exception from any execSQL ends the loop, so the statements after it never run.
      override fun migrate(database: SupportSQLiteDatabase) {
        // Changing either host string here without the matching change in
        // GuideQueriesForMigrations would make the two migration paths write different domains for
        // the same 14→15 step.
        QueryMigrations.updateDomain("old-guide.example", "new-guide.example").forEach { sql ->
          database.execSQL(sql)
        }
      }
    }
  }
}
