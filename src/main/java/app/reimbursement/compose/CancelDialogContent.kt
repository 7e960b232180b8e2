package app.reimbursement.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import typography.appFontFamily
import com.ixbelio.android.R

/**
 * Dialog body only: the caller hosts it and decides what each callback does, including closing the
 * dialog.
 */
@Composable
fun CancelDialogContent(onConfirm: () -> Unit,
                        onDismiss: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White, RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 18.dp, end = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description marks the icon as decorative, so screen readers announce only the
            // heading text next to it.
            Image(
                painter = painterResource(id = R.drawable.ic_info_orange_20), contentDescription = null
            )
            Text(
                text = "Important",
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyle(
                    color = Color(0xFF332B6B),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.02.em,
                    lineHeight = 21.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = "Are your sure you want to cancel this appointment?",
            modifier = Modifier.padding(horizontal = 24.dp),
            style = TextStyle(
                color = Color(0xFF585969),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                letterSpacing = 0.02.em,
                lineHeight = 21.sp
            )
        )

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(16.dp))
        // A full-width 1dp rule separates the message from the button row, in the same colour as
        // the vertical separator.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFF0F3F6),
            thickness = 1.dp
        )

        // Min intrinsic height sizes the row to its tallest child, so the separator's fillMaxSize
        // spans exactly the buttons' height instead of the available height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(intrinsicSize = IntrinsicSize.Min)
                .padding(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes before padding, so the 16dp vertical padding is part of the tap
            // area; equal weights split the row width evenly between both buttons.
            Text(
                text = "No",
                modifier = Modifier
                    .clickable {
                        onConfirm()
                    }
                    .padding(vertical = 16.dp)
                    .weight(weight = 1f),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF714FFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.02.em
                ),
            )
            // Width is set before fillMaxSize, so the separator stays 1dp wide and only its height
            // fills the row.
            Spacer(
                modifier = Modifier
                    .width(width = 1.dp)
                    .fillMaxSize()
                    .background(color = Color(0xFFF0F3F6))
            )
            Text(
                text = "Cancel",
                modifier = Modifier
                    .clickable {
                        onDismiss()
                    }
                    .padding(vertical = 16.dp)
                    .weight(weight = 1f),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.02.em
                ),
            )
        }
    }
}
