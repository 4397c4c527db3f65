/*
 * Abstract SyncDao base with no members of its own, for subclasses to extend.
 */
package app.assistant3;

public abstract class AbstractItemStore implements SyncDao {
}
