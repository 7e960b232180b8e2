package app.animation

/**
 * One shared instance standing for a state that carries no values.
 */
object EmptyState : BaseState()
