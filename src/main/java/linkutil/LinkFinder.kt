package linkutil

import android.util.Patterns

/** Finds the web addresses in a text, with the character range of each. */
object LinkFinder {
    class Link(val url: String, val start: Int, val end: Int)

    // An address written without a scheme opens as https.
    fun findLinks(text: String): List<Link> {
        val matcher = Patterns.WEB_URL.matcher(text)
        return generateSequence {
            if (!matcher.find()) null
            else matcher.group().let { Link(if (it.contains("://")) it else "https://$it", matcher.start(), matcher.end()) }
        }.toList()
    }
}
