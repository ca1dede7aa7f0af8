package app.timesheets.ui

/**
 * Coroutine body that calls SpotPhotoLoader.loadSpotPhotos once with the captured value, position and three
 * states.
 */
class TimesheetSaveEffect(
    @JvmField val value: String,
    @JvmField val position: Int,
    @JvmField val firstState: h0.G0_2,
    @JvmField val secondState: h0.G0_2,
    @JvmField val thirdState: h0.G0_2,
    completion: I3.e_2,
) : K3.k_2(2, completion), V3.p_2 {
    @JvmField
    var label: Int = 0

    /**
     * input is ignored. Each call builds a fresh instance, so label always starts at 0.
     */
    override fun create(input: Any?, completion: I3.e_2): I3.e_2 {
        val second = secondState
        val third = thirdState
        return TimesheetSaveEffect(value, position, firstState, second, third, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as I3.e_2) as TimesheetSaveEffect).invokeSuspend(D3.Y_2.a)
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val suspended = J3.a_2.COROUTINE_SUSPENDED
        val state = label
        // Label 1 means the coroutine is resuming after loadSpotPhotos suspended. Any other non-zero
        // label throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            a.a_2.X(o)
        } else {
            a.a_2.X(o)
            // label is set before the call, so a suspension resumes into state 1 instead of
            // calling loadSpotPhotos a second time.
            label = 1
            val second = secondState
            val third = thirdState
            if (SpotPhotoLoader.loadSpotPhotos(value, position, firstState, second, third, this) === suspended) {
                return suspended
            }
        }
        // loadSpotPhotos's result is never returned; callers only get D3.Y_2.a.
        return D3.Y_2.a
    }
}
