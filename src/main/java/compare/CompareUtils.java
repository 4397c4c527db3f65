package compare;

/** The shared null-safe comparisons under the name the program data helper imports. */
public class CompareUtils extends text.StringUtils {
}
