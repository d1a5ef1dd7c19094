/*
 * Checks deep links end to end: the manifest must send a browsable VIEW link to DeepLinkActivity,
 * which must finish and start DeepLinkManager with the link and its path segments; unknown hosts
 * and links with too many segments start nothing.
 */
package com.braririo.app.presentation.deep_links

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

  /** Opens link as a browser would and returns what the receiving activity started. */
  private fun open(link: String): Intent? {
    val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
    // A link that the manifest routes nowhere gives null here, so it counts as opening nothing.
    val receiver = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0) ?: return null
    assertEquals(DeepLinkActivity::class.java.name, receiver.activityInfo.name)
    val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, view).create().get()
    // DeepLinkActivity finishes inside onCreate, whether or not the link matched.
    assertTrue(activity.isFinishing)
    // This is null when onCreate started nothing, which the three-segment link case relies on.
    return shadowOf(activity).nextStartedActivity
  }

  @Test
  fun linksOpenDeepLinkManagerWithTheirSegments() {
    val one = open("https://www.bravo.example/history/")!!
    assertEquals(DeepLinkManager::class.java.name, one.component!!.className)
    assertEquals("https://www.bravo.example/history/", one.dataString)
    assertEquals("history", one.getStringExtra("paramA"))

    val two = open("https://www.echo.example/history/castle")!!
    assertEquals(listOf("history", "castle"), listOf(two.getStringExtra("paramA"), two.getStringExtra("paramB")))
  }

  @Test
  fun otherLinksOpenNothing() {
    assertNull(open("https://www.unknown.example/history/"))
    assertNull(open("https://www.bravo.example/a/b/c"))
  }
}
