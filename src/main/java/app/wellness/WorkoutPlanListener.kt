package app.wellness

/**
 * Implementers must supply both onRetry2 and onDismiss2, since neither has a default body.
 */
interface WorkoutPlanListener {
    fun onRetry2()
    fun onDismiss2()
}
