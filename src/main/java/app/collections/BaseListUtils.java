package app.collections;

/** Root of the list helpers; ListUtilsExt adds its helpers below it. */
public class BaseListUtils {
}
