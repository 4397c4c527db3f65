package app.gl;

/**
 * Base of the elements drawn with GL.
 */
public abstract class GlElement {
}
