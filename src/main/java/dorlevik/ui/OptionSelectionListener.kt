package dorlevik.ui

interface OptionSelectionListener {
    /**
     * PlanOptionsFragment stores position as an optionId key in its selection map.
     */
    fun onOptionChecked(position: Int,isChecked:Boolean)
}
