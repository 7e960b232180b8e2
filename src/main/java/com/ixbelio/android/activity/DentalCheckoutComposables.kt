package com.ixbelio.android.activity

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.model.dental.DentalDoctor
import com.ixbelio.android.model.dental.PaymentLine
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import typography.appFontFamily

@Composable
fun DentalComponent(heading: String, title: String, onEditClicked: () -> Unit) {

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = heading,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp),
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily(),
                letterSpacing = 0.02.em
            )
        )
        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
        // Padding is applied before the background, so the grey box sits 20dp in from both screen
        // edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
                .background(Color(0xFFEFF3F6), RoundedCornerShape(12.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets a long title wrap and keeps the edit icon at the end of the row.
            Text(
                text = title,
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily(),
                    letterSpacing = 0.02.em
                ), modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 11.dp)
                    .weight(1f)
            )
            // Padding comes before clickable, so only the icon itself responds to taps, not its
            // 16dp side margins.
            Image(
                painter = painterResource(id = R.drawable.ic_edit_square),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .clickable { onEditClicked() }
            )
        }

    }

}

@Composable
fun DentalDisclaimerComponent(list: List<String>) {

    // The outer padding leaves a transparent 20dp margin. The background fills the area inside it,
    // and the inner padding keeps the text off the rounded edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .background(Color(0xFFEFF3F6), RoundedCornerShape(12.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        // Disclaimer Heading
        Text(
            text = "Disclaimer",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily(),
                letterSpacing = 0.02.em
            )
        )
        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

        // Disclaimer Items
        list.forEachIndexed() { index, s ->
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "${index + 1}.",
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily(),
                        letterSpacing = 0.02.em,
                        lineHeight = 18.sp
                    )
                )
                Spacer(modifier = Modifier.width(2.dp))
                // weight(1f) makes long items wrap under their own start instead of under the
                // number.
                Text(
                    text = s,
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily(),
                        letterSpacing = 0.02.em,
                        lineHeight = 18.sp
                    ),
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

@Composable
fun DentalHeaderItem(dentalDoctor: DentalDoctor) {

    // The border and background share the same 12dp shape, so the outline follows the rounded
    // corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .border(1.dp, Color(0xFFE3E3E3), RoundedCornerShape(12.dp))
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(20.dp)
    )
    {
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .background(Color(0xFFE5DEFF), RoundedCornerShape(12.dp))
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // The request, its placeholder and its error all use the same local drawable, so
                // the same picture appears in every load state.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.dental_doctor_image)
                        .crossfade(true)
                        .placeholder(R.drawable.dental_doctor_image)
                        .error(R.drawable.dental_doctor_image)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(4.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
            }

            // weight(1f) gives the text column the remaining width beside the 40dp image box.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 12.dp)
            ) {

                // Practice Name
                Text(
                    text = dentalDoctor.practicename ?: "",
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily(),
                        letterSpacing = 0.02.em
                    )
                )

                // Practice Address
                Text(
                    text = dentalDoctor.practiceaddress ?: "",
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = appFontFamily(),
                        letterSpacing = 0.02.em
                    )
                )

                // Distance
                Text(
                    text = "${dentalDoctor.distance} km",
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = appFontFamily(),
                        letterSpacing = 0.02.em
                    )
                )
            }
        }
    }
}

@Composable
fun DentalItemPriceLayoutCheckoutScreen(textSize: TextUnit, paymentInfo: PaymentLine) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 8.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A line with a logo shows the label followed by the logo. Without one, it shows only the
        // label, in the same style.
        if (paymentInfo.logo != null) {
            // Shows a shimmer over the logo while this is true
            var toggle by remember { mutableStateOf(false) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = paymentInfo.text,
                    style = TextStyle(
                        color = if (paymentInfo.type == "negative") Color(0xFF714FFF) else Color(0xFF0F0B28),
                        fontSize = textSize,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily(),
                    )
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Only the height is fixed at 24dp, so the width follows the loaded image.
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(paymentInfo.logo)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(24.dp)
                        .placeholder(
                            visible = toggle,
                            highlight = PlaceholderHighlight.shimmer(highlightColor = Color.LightGray)
                        ),
                    contentScale = ContentScale.Crop,
                    onSuccess = { toggle = false }
                )
            }
        } else {
            Text(
                text = paymentInfo.text,
                style = TextStyle(
                    color = if (paymentInfo.type == "negative") Color(0xFF714FFF) else Color(0xFF0F0B28),
                    fontSize = textSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily(),
                )
            )
        }
        // With SpaceBetween, this keeps at least 8dp between the label and the amount when the
        // label is long.
        Spacer(modifier = Modifier.padding(start = 8.dp))
        // A "negative" line gets a leading "- " and the accent colour. A value of 200 shows as "-
        // ₹ 200", otherwise as "₹ 200". The value is printed without formatting.
        Text(
            text = if (paymentInfo.type == "negative") "- ₹ ${paymentInfo.value}" else "₹ ${paymentInfo.value}",
            style = TextStyle(
                color = if (paymentInfo.type == "negative") Color(0xFF714FFF) else Color(0xFF0F0B28),
                fontSize = textSize,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily(),
            )
        )
    }

}

@Composable
fun DentalPaymentDetails(paymentLine: List<PaymentLine>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 20.dp)
            .border(1.dp, Color(0xFFE3E3E3), RoundedCornerShape(12.dp))
            .background(Color.White, RoundedCornerShape(12.dp))
    ) {

        // Every line except the last is listed above the divider, and the last is shown below it
        // as the grand total. For example, 4 lines give 3 rows at 12sp and one total at 14sp. The
        // list must not be empty: take(-1) throws IllegalArgumentException, and last() would throw
        // too.
        val firstPaymentLines = paymentLine.take(paymentLine.size - 1)

        Spacer(modifier = Modifier.padding(top = 8.dp))

        // First Payment Lines
        firstPaymentLines.forEach { paymentLine ->
            if (paymentLine.type == "negative") {
                DentalItemPriceLayoutCheckoutScreen(12.sp, paymentInfo = paymentLine)
            } else {
                DentalItemPriceLayoutCheckoutScreen(12.sp, paymentInfo = paymentLine)
            }
        }

        // divider
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, start = 20.dp, end = 20.dp),
            color = Color(0xFFF0F3F6),
            thickness = 1.dp
        )

        // Grand Total Row
        val grandTotalPayLine = paymentLine.last()
        // The total row is drawn at 14sp so it stands out from the 12sp lines above.
        DentalItemPriceLayoutCheckoutScreen(14.sp, grandTotalPayLine)

        Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
    }
}

/**
 * Builds "<slugUrl>?token=<token>" from user prefs and opens it in FullWebviewActivity. HIDE_SHARE
 * is passed as the string "true", not a boolean.
 */
fun openFullWebview(context: Context) {
    var slugUrl = Visit.getInstance().userPrefs.slugUrl
    val tokenUrl: String = Visit.getInstance().userPrefs.authToken
    // Drops the first four characters of the stored auth token before putting it in the query
    // string. A token shorter than four characters throws StringIndexOutOfBoundsException. The
    // token is appended as is, without URL encoding.
    var subToken = tokenUrl.substring(4)
    val copyUrl = "$slugUrl?token=$subToken"

    val intent = Intent(context, FullWebviewActivity::class.java)
    intent.putExtra("WEB_VIEW", copyUrl)
    intent.putExtra("HIDE_SHARE", "true")
    // This passes the colour resource id, not a resolved colour value.
    intent.putExtra("NAV_COLOR", R.color.primary)
    context.startActivity(intent)
}

/**
 * Only wraps DentalPaymentActivity.newIntent with the given url. Starting an activity from a
 * non-activity context may need FLAG_ACTIVITY_NEW_TASK.
 */
fun openDentalPayment(context: Context, url: String) {
    context.startActivity(DentalPaymentActivity.createIntent(context, url))
}

/**
 * The confirm button that the dental and lab screens lay over their scrolling content: pinned to
 * the bottom of the Box, on white, with the given label.
 */
@Composable
fun BoxScope.ConfirmButton(name: String, onConfirmButtonClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .background(Color.White)
    ) {
        Divider(modifier = Modifier.fillMaxWidth(), color = Color(0x63B1B1B1), thickness = 1.dp)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 24.dp)
                .background(Color(0xFF714FFF), RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .clickable(onClick = onConfirmButtonClick)
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = name,
                style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W600, fontFamily = appFontFamily())
            )
        }
    }
}
