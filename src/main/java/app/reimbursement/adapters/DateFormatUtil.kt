package app.reimbursement.adapters

import java.text.SimpleDateFormat
import java.util.Locale

// Converts "yyyy-MM-dd" into e.g. "5 March 2024".
fun formatDate(dateString: String): String {
    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Unparseable input throws ParseException; any text after a valid date is ignored.
    val inputDate = inputDateFormat.parse(dateString)
    val outputDateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
    val formattedDate: String = outputDateFormat.format(inputDate!!)
    return formattedDate
}
