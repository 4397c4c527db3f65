package handle;

/**
 * The parts of the crop window that a touch can grab: four corners, four edges and the center.
 */
public enum CropHandle {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CENTER
}
