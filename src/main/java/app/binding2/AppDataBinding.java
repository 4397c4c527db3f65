/*
 * Declares an empty final class that adds no members to its superclass.
 */
package app.binding2;

public final class AppDataBinding extends androidx.databinding.a_2 {


}
