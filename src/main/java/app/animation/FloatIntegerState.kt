package app.animation

/**
 * Both values start null, and only this class can assign them.
 */
class FloatIntegerState protected constructor() : BaseState() {
    var floatValue: Float? = null
        private set
    var intValue: Int? = null
        private set
}
