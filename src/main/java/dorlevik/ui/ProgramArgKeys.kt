package dorlevik.ui

/**
 * Bundle keys written by newInstance and read in onCreate. If one side is renamed, onCreate reads
 * defaults instead.
 */
object ProgramArgKeys {
    val libraryInfoKey = "libraryInfoResponse"
    val googleFitKey = "isGoogleFitEnabled"
}
