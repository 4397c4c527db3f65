// Stand-in for CameraX's androidx.camera.core.UseCase (CameraX is not served): something bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
}
