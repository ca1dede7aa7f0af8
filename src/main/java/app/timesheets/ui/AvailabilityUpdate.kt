/*
 * Saves the chosen weekdays as the user's availability through the API and reflects the result in
 * Compose state. The AvailabilityUpdate class wraps the private function so it can be launched as
 * a coroutine body, passing weekDays for ordering and selectedDays as the current choice;
 * savedDays changes only on success.
 */
package app.timesheets.ui

import androidx.compose.runtime.MutableState
import ca.alsatec.timesheets.data.api.ApiClient
import ca.alsatec.timesheets.data.api.setMyAvailability
import kotlinx.coroutines.CoroutineScope

private suspend fun availabilityUpdate(
    selectedNames: List<String>,
    availableState: MutableState<Set<String>>,
    selectedState: MutableState<Set<String>>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val list: List<String> = if (availableState.value.size == 7) {
            emptyList() // all 7 selected: send an empty list
        } else {
            // The filter walks the week list, so order follows it: weekDays Mon..Sun with choice
            // {Fri, Mon} sends [Mon, Fri].
            selectedNames.filter(availableState.value::contains)
        }
        ApiClient.setMyAvailability(list)
        selectedState.value = availableState.value
    } catch (e: Exception) {
        errorState.value = e.message
    }
    // Reached after success or a caught exception, so the spinner always clears.
    loadingState.value = false
}

/** The save as a coroutine body: the selection, in weekDays order, becomes the stored availability. */
class AvailabilityUpdate(
    private val weekDays: List<String>,
    private val selectedDays: MutableState<Set<String>>,
    private val savedDays: MutableState<Set<String>>,
    private val error: MutableState<String?>,
    private val saving: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = availabilityUpdate(weekDays, selectedDays, savedDays, error, saving)
}
