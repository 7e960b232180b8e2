package app.reimbursement.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixbelio.android.R
import typography.appFontFamily
import app.ui3.RupeeFormatter

/**
 * This emits a Row and then a Card with no wrapping layout, so the caller's container decides how
 * the two stack. It should be called inside a Column.
 */
@Composable
fun BankingDetails(amount:Float, accountNo : String, ifscCode :String, type : String, title : String){
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 20.dp, top = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The match is exact and case-sensitive. Any other type, including "Hospital" or an empty
        // string, gets the patient icon.
        Image(painter = if(type == "hospital"){
            painterResource(id = R.drawable.ic_hosp_building)
        }else{
            painterResource(id = R.drawable.ic_beneficiary_patient)
        }, contentDescription = null)

        Column(modifier = Modifier.padding(start = 10.dp)) {
            Text(text = title,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                )
            )
        }

    }

    // The border uses the same 12dp shape as the card so the outline follows the rounded corners.
    // Padding comes before border, so the 20dp margins stay outside the outline.
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 20.dp, top = 9.dp, end = 20.dp)
        .border(1.dp, color = Color(0xFFE3E3E3), RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp)

    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp)) {
            Text(text = "Amount Credited",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                ))
            // Float.toInt() drops the fraction toward zero, so 1499.75 shows as 1499. Values
            // beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE, and NaN becomes 0.
            Text(text = RupeeFormatter.format(amount.toInt()),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                ))

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text(text = "Account No" ,
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        ))
                    Text(text = accountNo,
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        ))
                }

                // The 50dp gap is fixed and neither column has a weight, so a long account number
                // pushes the IFSC column to the right.
                Column(modifier = Modifier.padding(start = 50.dp, end = 20.dp)) {
                    Text(text = "IFSC Code",
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        ))

                    Text(text = ifscCode,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        ))
                }
            }

        }

    }
}
