package app.reimbursement.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import com.ixbelio.android.R

@Composable
fun SingleButton(
    title1: String,
    title1Color: Color,
    title1OnClick: () -> Unit
) {

    // Only the regular Inter file is loaded, so Compose synthesizes the Bold weight. The style is
    // rebuilt on every recomposition.
    val linkTextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.inter_regular)))


    // A plain Long is read as a packed ARGB value, so it must keep its alpha byte.
    Divider(
        modifier = Modifier
            .fillMaxWidth(),
        color = Color(4293981174),
        thickness = 1.dp
    )

    // Padding comes before clickable, so only the area inside the 20dp and 16dp padding responds
    // to taps. indication = null shows no ripple, and the remembered interaction source survives
    // recomposition.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = title1OnClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title1 ,
            style = linkTextStyle.copy(
                color = title1Color
            )
        )
    }
}


/**
 * A null title renders as empty text. Subtitle and reason appear only when showDetails is true and
 * they are not blank.
 */
@Composable
fun TimeLineItemInsurePolicy(
    title: String?,
    subtitle: String?,
    description: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    showDetails: Boolean,
    isHighlighted : Boolean = false,
    reason : String? = null,
    showDescription : Boolean
) {

    // Text color based on state
    val titleColor = when (middleCircle) {
        // Completed and processing steps use the dark title; upcoming and none use grey. Any other
        // MiddleCircle value falls back to dark.
        MiddleCircle.COMPLETED -> Color(0xFF0F0B28)
        MiddleCircle.PROCESSING -> Color(0xFF0F0B28)
        MiddleCircle.UPCOMING -> Color(0xFF767787)
        MiddleCircle.NONE -> Color(0xFF767787)
        else -> Color(0xFF0F0B28)
    }

    // Font weight based on state
    val titleFontWeight = when (middleCircle) {
        // Weight follows the same split as the colour: Bold for active or done steps, Medium
        // otherwise.
        MiddleCircle.COMPLETED -> FontWeight.Bold
        MiddleCircle.PROCESSING -> FontWeight.Bold
        MiddleCircle.UPCOMING -> FontWeight.Medium
        MiddleCircle.NONE -> FontWeight.Medium
        else -> FontWeight.Bold
    }


    // IntrinsicSize.Min ties the row height to its children's minimum intrinsic height. A child
    // that fills max height then spans the content column instead of growing without bound.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        showTimeLineIndicator(lineColor, middleCircle, isHighlighted)

        // The description Text is always composed, even with empty text when hidden. Its 8dp top
        // and bottom padding therefore keeps spacing between items.
        Column(
            modifier = Modifier.padding(start = 9.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background is applied before the padding, so the tint covers the padded area.
            // Highlighted items get a separate tint.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = if (isHighlighted) Color(0xFFFFF3EF) else Color(0xFFF5F4FF),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                Text(
                    text = title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.02.em,
                    style = TextStyle(
                        color = titleColor,
                        fontSize = 12.sp,
                        fontWeight = titleFontWeight,
                        fontFamily = FontFamily(Font(R.font.inter_regular))
                    )
                )

                // Subtitle
                if (!subtitle.isNullOrBlank() && showDetails) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        text = subtitle,
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.inter_regular)),
                            lineHeight = 15.sp
                        )
                    )
                }

                // Reason
                if (!reason.isNullOrBlank() && showDetails) {
                    // The reason is prefixed with "Reason: " and set in bold, unlike the subtitle.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        text = "Reason: $reason",
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.inter_regular)),
                            lineHeight = 15.sp
                        )
                    )
                }
            }

            // description
            Text(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp),
                text = if(showDescription && !description.isNullOrEmpty()) description else "" ,
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.inter_regular))
                )
            )
        }
    }
}
