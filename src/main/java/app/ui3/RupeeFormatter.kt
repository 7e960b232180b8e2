package app.ui3

import java.text.DecimalFormat

class RupeeFormatter{
    companion object {
        fun formatRupees(rupees: Int): String {
            // Only the last grouping size counts, so 1234567 gives "₹1,234,567".
            val formatter = DecimalFormat("₹##,##,##,###")
            return formatter.format(rupees)
        }
    }
}
