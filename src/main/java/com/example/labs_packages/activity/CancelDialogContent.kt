package com.example.labs_packages.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.R.drawable as CommonDrawableIds
import typography.appFontFamily

/**
 * Body of a cancel-booking confirmation. It holds no dialog state, so closing the dialog is left
 * to onYes and onNo.
 */
class CancelDialogContent(
    private val onYes: () -> Unit,
    private val onNo: () -> Unit
) {
    @Composable
    fun drawContent(){
        // The background is drawn with rounded corners, but children are not clipped to that
        // shape.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFFFFF), RoundedCornerShape(12.dp))) {

            Row(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 0.dp, top = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so the icon is treated as decorative and the
                // "Important" text carries the meaning.
                Image(painter = painterResource(CommonDrawableIds.ic_important), contentDescription = null)

                Text(
                    "Important", style = TextStyle(
                        color = Color(0xFF332B6B),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.02.sp,
                        lineHeight = 21.sp
                    ),
                    modifier = Modifier.padding(start = 8.dp)
                )
            }

            Spacer(modifier = Modifier.height(14.dp))

            Text("Are your sure you want to cancel this booking?", style = TextStyle(
                color = Color(0xFF585969),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                letterSpacing = 0.02.sp,
                lineHeight = 21.sp
            ), modifier = Modifier.padding(horizontal = 24.dp))

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(16.dp))

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )

            // IntrinsicSize.Min fixes the row height to its tallest child, so the separator Box's
            // fillMaxHeight matches the button text instead of expanding to all available height.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 0.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                // Equal weights split the row in half between Yes and No. clickable sits before
                // padding, so the 16.dp vertical padding is part of the tap area.
                Text("Yes",
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onYes() }
                        .padding(vertical = 16.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.02.sp
                    ))
                // A 1.dp vertical separator in the same color as the divider above.
                Box(modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(Color(0xFFF0F3F6)))
                // Mirrors Yes so both halves stay equal in width and tap area.
                Text("No",
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onNo() }
                        .padding(vertical = 16.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        letterSpacing = 0.02.sp
                    ))
            }

        }
    }

}
