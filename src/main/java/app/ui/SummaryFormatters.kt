package app.ui

/**
 * Formats the summary of packages, add-ons, and tests into a readable string.
 */
class SummaryFormatters {
    companion object {
        /**
         * format(1, 2, 3) gives "1 Package + 2 AddOns + 3 Tests", and format(0, 0, 1) gives "1
         * Test". All zeros give "". Add-ons are always plural, and negative counts are treated
         * like zero.
         */
        fun format(numPackages: Int, numAddOns: Int, numTests: Int): String {
            return buildString {
                if (numPackages > 0) {
                    append(numPackages).append(if (numPackages == 1) " Package" else " Packages")
                }
                if (numAddOns > 0) {
                    append(" + ").append(numAddOns).append(" AddOns")
                }
                if (numPackages > 0 || numAddOns > 0) {
                    if (numTests > 0) {
                        append(" + ")
                    }
                }
                if (numTests > 0) {
                    append(numTests).append(if (numTests == 1) " Test" else " Tests")
                }
            }
        }
    }
}
