// Stand-in for CameraX's UseCase (CameraX is not served here): what a camera provider binds.
package androidx.camera.core

abstract class UseCase
