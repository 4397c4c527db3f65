package screens;

/** Marks a screen of the app whose views are reported to analytics. */
public interface AppScreen {
}
