package app.animation

/**
 * Sealed, so all subclasses must be declared in this package and module.
 */
sealed class BaseState
