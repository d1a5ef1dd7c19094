/*
 * Relays a deep link to its target and always finishes, whether or not a target started, so this
 * screen closes right after onCreate.
 */
package com.braririo.app.presentation.deep_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Receives the links of the manifest's filter and starts the activity of the matching entry, with
 * the link's parameters as string extras. A link that no entry matches starts nothing.
 */
class DeepLinkActivity : Activity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val link = intent.dataString
    // An intent without a link, or a link that no entry matches, leaves entry null, so nothing
    // starts.
    val entry = link?.let { DeepLinkActivityDetailsModuleLoader().parseUri(it) }
    if (entry != null) {
      // The target keeps the original Uri as its data.
      val target = Intent(this, entry.activityClass).setData(intent.data)
      entry.getParameters(link).forEach { (name, value) -> target.putExtra(name, value) }
      startActivity(target)
    }
    finish()
  }
}
