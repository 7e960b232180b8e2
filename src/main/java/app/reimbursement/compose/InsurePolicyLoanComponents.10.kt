package app.reimbursement.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import typography.appFontFamily

// Lays out two tappable titles split by a short vertical divider, with a divider line above them.
@Composable
fun TwoButtonsWithDivider(
    title1: String,
    title2: String,
    color1: Color,
    color2: Color,
    title1OnClick: () -> Unit,
    title2OnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFF0F3F6),
            thickness = 1.dp,
        )
        // The caller's modifier sizes only this row, so the top divider always spans the full
        // width whatever is passed in. A height set here also sets how tall each tap target is,
        // since each half fills the row.
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each half takes an equal share of the width left over after the 1dp divider. A null
            // indication with a remembered interaction source means taps show no ripple or pressed
            // feedback.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = title1OnClick,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title1,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = color1,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = appFontFamily,
                    ),
                )
            }
            // Sized 1dp by 18dp so it reads as a short separator between the halves rather than a
            // full-height rule.
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(18.dp)
                    .background(Color(0xFFF0F3F6)),
            )
            // Only this half paints a white background. The first half shows whatever lies behind
            // it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xffffffff))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = title2OnClick,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title2,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = color2,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = appFontFamily,
                    ),
                )
            }
        }
    }
}
