package strings;

/** The shared string helper under the name StateManager and the program-switch handler import. */
public class StringChecks extends text.StringUtils {
}
