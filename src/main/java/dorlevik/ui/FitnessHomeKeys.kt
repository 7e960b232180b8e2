package dorlevik.ui

/**
 * Bundle key written by newInstance and read in onCreate. Both sides must use this same key.
 */
object FitnessHomeKeys {
    val fitnessHomeKey = "ResponseFitnessHome"
}
