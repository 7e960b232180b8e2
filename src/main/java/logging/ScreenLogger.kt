package logging

/** The log tag under which the hospital screens write their location steps. */
object ScreenLogger {
    const val screenTag: String = "ScreenLogger"
}
