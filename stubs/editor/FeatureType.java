// Stand-in for the rich editor's formatting types (com.even.mricheditor, not served) under the name the app imports: each
// feature with the HTML markup that the stand-in editor writes around the text it formats.
package editor;

public enum FeatureType {
    BOLD("<b>", "</b>"),
    ITALIC("<i>", "</i>"),
    TEXT_SIZE("<h2>", "</h2>"),
    QUOTE("<blockquote>", "</blockquote>"),
    LIST_UNORDERED("<ul><li>", "</li></ul>"),
    LINK("<a href=\"", "</a>");

    public final String open;
    public final String close;

    FeatureType(String open, String close) {
        this.open = open;
        this.close = close;
    }
}
