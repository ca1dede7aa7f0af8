/*
 * Shows a spinner flag while ApiClient loads a job's photos, then stores the list and clears the
 * error, or keeps the exception message and leaves the old photos in place.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.ApiClient
import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.getJobPhotos

suspend fun loadJobPhotos(
    jobId: String,
    loading: MutableState<Boolean>,
    photos: MutableState<List<JobPhoto>?>,
    error: MutableState<String?>
) {
    loading.value = true
    try {
        photos.value = ApiClient.getJobPhotos(jobId)
        error.value = null
    } catch (e: Exception) {
        error.value = e.message
    }
    loading.value = false
}
