package strings;

/** The shared string helper under the name the push receiver imports. */
public class TextChecks extends text.StringUtils {
}
