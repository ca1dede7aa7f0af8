/*
 * Packs many small UI callbacks into one Function1 class whose integer kind picks a branch in
 * invoke. List and grid kinds fill a lazy scope, location kinds forward coordinates or an error
 * text, one kind gates a finish callback on progress, and one builds a camera preview bound to a
 * lifecycle. Callers must pair each kind with matching first and second values.
 */
package app.timesheets.ui

import android.content.Context
import android.location.Location
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import ca.alsatec.timesheets.data.api.ScheduledJobResponse

/**
 * Shared callback: [kind] selects the behaviour, [first] and [second] hold the values it captured.
 */
class UiLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any> {

    /**
     * Builds kind 6 with the progress state in first and the callback in second, the reverse of
     * the parameter order.
     */
    constructor(onFinished: () -> Unit, progress: MutableFloatState) : this(
        kind = 6,
        first = progress,
        second = onFinished,
    )

    /**
     * Each kind casts arg, first and second to its own expected types, and a mismatch throws
     * ClassCastException. Every kind returns Unit except 8, which returns the PreviewView.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                val onSelect = first as (Any?) -> Unit
                val onDismiss = second as () -> Unit
                // Emits one chip per preset option, and each chip gets both the select and the
                // dismiss callbacks.
                scope.items(presetOptions) { option ->
                    OptionChip(option, onSelect, onDismiss)
                }
            }
            1 -> {
                val scope = arg as LazyListScope
                val rows = first as List<Any?>
                val selection = second as MutableState<Any?>
                scope.items(rows) { row ->
                    SelectableRowItem(row, selection)
                }
            }
            2 -> {
                // A null fix sends the fixed error text through second, and first is not called.
                val location = arg as Location?
                if (location != null) {
                    (first as (Double, Double) -> Unit)(location.latitude, location.longitude)
                } else {
                    (second as (String) -> Unit)("Could not get location. Make sure Location is ON in phone Settings.")
                }
            }
            3 -> {
                // With a null fix neither state is written, so the previous coordinates stay.
                val location = arg as Location?
                if (location != null) {
                    (first as MutableDoubleState).doubleValue = location.latitude
                    (second as MutableDoubleState).doubleValue = location.longitude
                }
            }
            4 -> {
                val scope = arg as LazyListScope
                val itemsState = first as State<List<Any?>>
                // The list is read once per invocation, while each row still gets the state object
                // itself.
                val entries = itemsState.value
                val selectedIndex = second as MutableIntState
                scope.items(entries, key = { it.hashCode() }) { entry ->
                    RowEntry(entry, itemsState, selectedIndex)
                }
            }
            5 -> {
                val scope = arg as LazyGridScope
                val cells = first as List<Any?>
                val selectedIndex = second as MutableIntState
                // Cells are emitted by index so each GridCell gets its position; for example, the
                // third cell gets index 2.
                scope.items(cells.size) { index ->
                    GridCell(cells[index], index, selectedIndex)
                }
            }
            // arg is ignored and the test runs on every call: at progress 0.5 each call fires the
            // callback again, and at 1.5 nothing fires.
            6 -> {
                // Fires the callback once the progress has dropped to 1 or below.
                if ((first as MutableFloatState).floatValue <= 1.0f) {
                    (second as () -> Unit)()
                }
            }
            7 -> {
                // arg is the text, passed to the callback in first together with the job held in
                // second.
                val response = arg as String
                (first as (ScheduledJobResponse, String) -> Unit)(second as ScheduledJobResponse, response)
            }
            8 -> {
                val context = arg as Context
                val previewView = PreviewView(context)
                // The view is returned at once, and the camera is bound later when the provider
                // future completes.
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                val useCase = second as UseCase
                val lifecycleOwner = first as LifecycleOwner
                // The main executor runs the binding on the main thread, where CameraX expects
                // bindToLifecycle to be called.
                cameraProviderFuture.addListener(
                    {
                        val cameraProvider = cameraProviderFuture.get()
                        val preview = Preview.Builder().build()
                        preview.setSurfaceProvider(previewView.surfaceProvider)
                        // Unbinding everything first drops use cases bound earlier, so this
                        // binding does not stack on top of them.
                        cameraProvider.unbindAll()
                        cameraProvider.bindToLifecycle(
                            lifecycleOwner,
                            CameraSelector.DEFAULT_BACK_CAMERA,
                            preview,
                            useCase,
                        )
                    },
                    ContextCompat.getMainExecutor(context),
                )
                return previewView
            }
            else -> {
                // Any kind outside 0 to 8 lands here and expects a grid scope and an ItemGroup.
                val scope = arg as LazyGridScope
                val group = first as ItemGroup
                val selection = second as MutableState<Any?>
                scope.items(group.items) { item ->
                    GridEntry(item, selection)
                }
            }
        }
        return Unit
    }
}
