package glide.ext;

/**
 * Which corners of an image a corner transformation rounds.
 */
public enum Alignment {
    ALL,
    LEFT
}
