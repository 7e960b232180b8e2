package analytics2

interface PlayerControlsListener {
    /**
     * Takes no arguments, so listeners cannot tell what hid the controls.
     */
    fun onControlsHidden()
}
