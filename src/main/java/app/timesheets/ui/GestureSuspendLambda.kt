package app.timesheets.ui

// Pointer-input block that installs the gesture callback built from both states.
private suspend fun gestureSuspendLambda(
    scope: L0.x_2,
    firstState: androidx.compose.runtime.MutableState<*>,
    secondState: androidx.compose.runtime.MutableState<*>,
) { J.w1_2.d(scope, GestureCallback(firstState, secondState, 1)) }
