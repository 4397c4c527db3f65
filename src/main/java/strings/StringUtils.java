package strings;

/** The shared string helper under the name these callers import. */
public class StringUtils extends text.StringUtils {
}
