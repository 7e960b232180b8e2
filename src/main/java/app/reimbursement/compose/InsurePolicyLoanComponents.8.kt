package app.reimbursement.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ixbelio.akzo_reimbursement.adapter.LineColor
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle
import fonts.AppFontFamilies
import app.torlavia.LoaderListener

// Reimbursement rejected / ongoing e-mandate card with its optional secondary texts,
// skip and submit actions and footer.
@Composable
fun ReimbursementRejectedAndOngoingEMandate(
    primaryTitle: String,
    primaryDescription: String,
    showDescription: Boolean = false,
    secondaryTitle: String? = null,
    secondaryDescription: String? = null,
    showSecondaryDescription: Boolean = false,
    showLine: Boolean = false,
    footer: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    listener: LoaderListener,
    showFooter: Boolean
) {

    // For RejectOngoing it will always show timeline

    val primaryTitleTextColor: Color
    // Both vals are assigned exactly once in every when branch, so any new branch must set both or
    // the code will not compile.
    val primaryTitleFontWeight: FontWeight

    when(middleCircle){
        MiddleCircle.PROCESSING, MiddleCircle.COMPLETED -> {
            primaryTitleTextColor = Color(0xFF0F0B28)
            primaryTitleFontWeight = FontWeight.g()
        }
        MiddleCircle.NONE, MiddleCircle.UPCOMING -> {
            primaryTitleTextColor = Color(0xFF767787)
            primaryTitleFontWeight = FontWeight.e()
        }
        else -> {
            primaryTitleTextColor = Color(0xFF0F0B28)
            primaryTitleFontWeight = FontWeight.g()
        }
    }
    // IntrinsicSize.Min bounds the row to its content's height, so a child that fills the height
    // ends at the bottom of the cards.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min), verticalAlignment = Alignment.Top
    ) {
        showTimeLineIndicator(lineColor, middleCircle, showLine)
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 9.dp), horizontalAlignment = Alignment.h()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = Color(0xFF714FFF),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = primaryTitle,
                    modifier = Modifier.fillMaxWidth(),
                    letterSpacing = 0.02.em,
                    style = TextStyle(
                        color = primaryTitleTextColor,
                        fontSize = 12.sp,
                        fontWeight = primaryTitleFontWeight,
                        fontFamily = AppFontFamilies.fontFamily(),
                    )
                )
                // The description needs both the flag and non-blank text. A blank description is
                // hidden even when showDescription is true.
                if (showDescription && primaryDescription.isNotBlank()) {
                    Text(
                        text = primaryDescription,
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.f(),
                            fontFamily = AppFontFamilies.fontFamily(),
                            lineHeight = 15.sp,
                        ), modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, bottom = 12.dp)
                    )
                }

                // The buttons depend only on showDescription, so they appear even when the
                // description above them is blank. "Skip" calls onRetry and "Submit Again" calls
                // onSubmit.
                if(showDescription){
                    skipAndSubmitButtons(
                        "Skip","Submit Again",Color(0xFFFF754C),Color(0xFF714FFF),{listener.onRetry()},{listener.onSubmit()},Modifier.fillMaxWidth().padding(top=12.dp))
                }
            }


            //            Important this should always show
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalAlignment = Alignment.h()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color(0xFFF5F4FF),
                            shape = RoundedCornerShape(12.dp),
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // The secondary title is always composed, falling back to "" when null, so
                    // this box is drawn in every state. It takes the primary title's colour and
                    // weight, so both follow middleCircle.
                    Text(
                        text = secondaryTitle ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        letterSpacing = 0.02.em,
                        style = TextStyle(
                            color = primaryTitleTextColor,
                            fontSize = 12.sp,
                            fontWeight = primaryTitleFontWeight,
                            fontFamily = AppFontFamilies.fontFamily(),
                        )
                    )

                    // The null check lets secondaryDescription smart-cast to String for the Text
                    // below.
                    if (!secondaryDescription.isNullOrBlank() && showSecondaryDescription) {
                        Text(
                            text = secondaryDescription,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 2.dp),
                            letterSpacing = 0.03.em,
                            style = TextStyle(
                                color = Color(0xFF767787),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.f(),
                                fontFamily = AppFontFamilies.fontFamily(),
                                lineHeight = 15.sp,
                            )
                        )
                    }
                }
                // The footer Text is composed even when hidden and shows "" instead. Its 8.dp top
                // and bottom padding therefore always keeps the same spacing under the box.
                Text(
                    text = if (showFooter && !footer.isNullOrEmpty()) footer else "",
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.f(),
                        fontFamily = AppFontFamilies.fontFamily(),
                    ),
                )
            }
        }
    }
}
