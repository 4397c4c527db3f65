package strings;

/** The shared string helper with the regex and case-blind checks the web screens use. */
public class StringHelper extends text.StringUtils {

    public static String replaceRegex(String text, String regex, String replacement) {
        return text == null ? null : text.replaceAll(regex, replacement);
    }

    public static boolean isEqualIgnoreCase(String a, String b) {
        return equalsIgnoreCase(a, b);
    }
}
