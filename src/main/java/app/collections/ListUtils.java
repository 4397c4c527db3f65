/*
 * Declares a public subclass of BaseListUtils that adds no members.
 */
package app.collections;

public class ListUtils extends BaseListUtils {
}
