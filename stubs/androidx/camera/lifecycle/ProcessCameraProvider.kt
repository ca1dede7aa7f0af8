// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served here): the device camera of
// this host is a plain stand-in, so the provider is ready at once and binding only records the use
// cases until they are unbound.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = LinkedHashMap<UseCase, LifecycleOwner>()

    /** The use cases bound now, each to the owner it was bound with. */
    val boundUseCases: Map<UseCase, LifecycleOwner> get() = synchronized(bound) { bound.toMap() }

    /**
     * The selector is ignored and nothing is returned here, whereas CameraX picks the camera by
     * the selector and returns the bound Camera.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        synchronized(bound) { useCases.forEach { bound[it] = owner } }
    }

    fun unbindAll() {
        synchronized(bound) { bound.clear() }
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)

        /** Whether [useCase] is bound now (a capture needs its use case bound, as on a device). */
        internal fun isBound(useCase: UseCase): Boolean = useCase in instance.boundUseCases
    }
}
