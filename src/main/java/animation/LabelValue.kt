package animation

/** A label shown with its value, e.g. a countdown and its unit, or a claim field and its entry. */
data class LabelValue<L, V>(val label: L, val value: V?)
