package com.example.labs_packages.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import typography.appFontFamily

/**
 * Shows a modal confirming a ticket was raised. The one callback serves both the button and back
 * press, so the caller must stop composing this dialog inside it, or the dialog stays on screen.
 */
@Composable
fun TicketRaisedDialog(onPositiveClick: () -> Unit) {

    // Back press goes through onPositiveClick, the same path as "Got it". A tap outside is
    // ignored, so the dialog never closes without calling the callback.
    Dialog(
        onDismissRequest = { onPositiveClick() }, properties = DialogProperties(
            dismissOnBackPress = true, dismissOnClickOutside = false
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White, shape = RoundedCornerShape(12.dp))
        ) {


            Row(
                modifier = Modifier.padding(start = 24.dp, top = 26.dp, end = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Image(
                    painter = painterResource(id = R.drawable.ic_ticket_raised), contentDescription = null
                )
                Text(

                    text = "Ticket Raised",
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        color = Color(0xFF332B6B),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily(),
                        letterSpacing = 0.02.em,
                        lineHeight = 21.sp
                    )
                )
            }

            Spacer(modifier = Modifier.height(14.dp))
            Text(

                text = "We have raised a ticket on this matter. A member from our team will contact you soon.",
                modifier = Modifier.padding(horizontal = 24.dp),
                style = TextStyle(
                    color = Color(0xFF332B6B),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily(),
                    letterSpacing = 0.02.em
                )
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(23.dp)
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )

            // clickable comes before padding so the 15dp and 16dp padding is part of the touch and
            // ripple area. Swapping the order would shrink the target to the text height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onPositiveClick)
                    .padding(top = 15.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(

                    text = "Got it",
                    style = TextStyle(
                        color = Color(0xFF332B6B),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily(),
                        letterSpacing = 0.02.em
                    )
                )
            }

        }

    }

}

@Composable
fun TimeLineIndicator(
    lineColor: LineColor, middleCircle: MiddleCircle, isCompleted: Boolean, isCurrent: Boolean = false
) {
    // Fills the parent's height so the connector line below the icon can stretch to the bottom of
    // the timeline row.
    Column(
        modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Precedence is isCurrent, then isCompleted, then middleCircle. middleCircle only picks
        // the icon when both flags are false, so a current step shows ic_current even if it is
        // also completed.
        val id = when {
            isCurrent -> R.drawable.ic_current
            isCompleted -> R.drawable.ic_completed
            else -> when (middleCircle) {
                MiddleCircle.COMPLETED -> R.drawable.ic_completed
                MiddleCircle.PROCESSING -> R.drawable.ic_processing
                MiddleCircle.UPCOMING -> R.drawable.ic_upcoming
            }
        }
        Image(
            painter = painterResource(id = id), contentDescription = null, modifier = Modifier.padding(top = 10.dp)
        )
        // Only the colour below the indicator is used here. TRANSPARENT still lays out the 2dp
        // line but draws nothing.
        val colorId: Color = when (lineColor.getBelowColor()) {
            LineColorType.GREY -> Color(0xFFE3E3E3)
            LineColorType.BLUE -> Color(0xFFCFC8FF)
            LineColorType.TRANSPARENT -> Color.Transparent
        }

        // Vertical connector line below the indicator
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(
                    color = colorId, shape = RoundedCornerShape(10.dp)
                )
                .width(2.dp)
                .fillMaxHeight()
        )

    }
}
