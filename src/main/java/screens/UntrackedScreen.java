package screens;

/** Marks a screen whose views are not reported to analytics. */
public interface UntrackedScreen {
}
