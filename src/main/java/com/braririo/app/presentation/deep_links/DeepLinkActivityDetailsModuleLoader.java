/*
 * Resolves a deep-link URI string to the first matching entry in a fixed registry of URL
 * templates, or to null when none matches. The registry holds 30 templates across five hosts,
 * covering the bare host with and without a trailing slash and one or two path segments with and
 * without a trailing slash. Every entry targets DeepLinkManager as a CLASS entry with a null
 * method, so the template that matches mainly decides which placeholder names the entry carries.
 * Lookup is a linear scan in list order, so the first match wins.
 */
package com.braririo.app.presentation.deep_links;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class contains all possible deeplinks for the given set
 * of modules and activities.
 */
public final class DeepLinkActivityDetailsModuleLoader implements Parser {
  /**
   * Tests each entry's matches(uri) in registry order and returns the first hit. The cost is
   * linear in the registry size, and there is no cache between calls.
   */
  @Override
  public DeepLinkEntry parseUri(String uri) {
    // A fresh iterator per call keeps concurrent callers independent, since the list is read-only.
    Iterator<DeepLinkEntry> iterator = REGISTRY.iterator();

    DeepLinkEntry entry;
    // hasNext is checked before next, so the loop ends cleanly on an exhausted or empty registry
    // instead of throwing NoSuchElementException.
    do {
      if(!iterator.hasNext()) {
        // A URI on an unlisted host, or with more than two path segments, falls through every
        // template and ends here, so callers must handle null.
        return null;
      }

      // The loop condition tests this entry. If it does not match, the next iteration first checks
      // hasNext again.
      entry = iterator.next();
    } while(!entry.matches(uri));

    // The result is the first match, so when two templates could match the same URI, the one
    // listed earlier is returned.
    return entry;
  }

  /**
   * The order is two-segment with a trailing slash, then one-segment with a slash, two-segment
   * without a slash, the bare host with and without a slash, and one-segment without a slash.
   * Reordering changes which entry parseUri returns. The list is wrapped as unmodifiable, so
   * writes through REGISTRY throw UnsupportedOperationException.
   */
  public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
      new DeepLinkEntry("https://www.alpha.example/{paramA}/{paramB}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.bravo.example/{paramA}/{paramB}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.charlie.example/{paramA}/{paramB}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.delta.example/{paramA}/{paramB}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.echo.example/{paramA}/{paramB}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.alpha.example/{paramA}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.bravo.example/{paramA}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.charlie.example/{paramA}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.delta.example/{paramA}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.echo.example/{paramA}/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.alpha.example/{paramA}/{paramB}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.bravo.example/{paramA}/{paramB}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.charlie.example/{paramA}/{paramB}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.delta.example/{paramA}/{paramB}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.echo.example/{paramA}/{paramB}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.alpha.example/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.alpha.example",
            DeepLinkEntry.Type.CLASS,
            DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.bravo.example/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.bravo.example",
            DeepLinkEntry.Type.CLASS,
            DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.charlie.example/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.charlie.example",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.delta.example/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.delta.example",
            DeepLinkEntry.Type.CLASS,
            DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.echo.example/",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.echo.example",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.alpha.example/{paramA}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.bravo.example/{paramA}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.charlie.example/{paramA}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.delta.example/{paramA}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null),
      new DeepLinkEntry("https://www.echo.example/{paramA}",
          DeepLinkEntry.Type.CLASS,
          DeepLinkManager.class, null)));
}
