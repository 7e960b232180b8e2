package com.ixbelio.android.activity

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixbelio.android.R
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.PaymentInfo
import com.melsania.helper.utils.ScreenUtils
import analytics.CleverTapTracker
import app.reimbursement.compose.ItemPriceLayoutCheckoutScreen as showItemPriceLayout
import typography.AppFontFamilies

/**
 * The analytics event is recorded before the payment screen is launched.
 */
fun startVaccinationPayment(context: Context, url: String) {
    CleverTapTracker.trackScreen(
        "Vaccination Checkout Page Confirm Button Clicked",
        ScreenUtils.getActivity(context)
    )
    val intent = VaccinationPaymentActivity.createIntent(context, url)
    context.startActivity(intent)
}

@Composable
fun HospitalHeaderItem(clinicData: ClinicData) {
    // Modifier order matters here. The first padding is an outer 20dp margin outside the border,
    // and the second is 20dp inside it. Swapping them would move the border to the screen edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .border(1.dp, Color(0XFFE3E3E3), RoundedCornerShape(12.dp))
            .padding(20.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .background(Color(0XFFE8F8FF), RoundedCornerShape(12.dp))
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // The same drawable is used while loading and when the load fails, so the box
                // never shows an empty 40dp slot.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(clinicData.networkImage)
                        .crossfade(true)
                        .placeholder(R.drawable.ic_vaccination_hospital_place_holder)
                        .error(R.drawable.ic_vaccination_hospital_place_holder).build(),
                    contentDescription = null, modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
            }

            // weight(1f) fills the width left after the icon box, which is 56dp (40dp image plus
            // 8dp padding on each side). Long names and addresses wrap instead of pushing the box
            // off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 12.dp)
            ) {
                Text(
                    text = clinicData.hospitalName ?: "",
                    style = TextStyle(
                        color = Color(0XFF0F0B28),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamilies.Default,
                        letterSpacing = 0.02.em
                    )
                )

                Text(
                    text = clinicData.hospitalAddress ?: "",
                    style = TextStyle(
                        color = Color(0XFF767787),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamilies.Default,
                        letterSpacing = 0.02.em
                    )
                )

            }
        }

        // The background follows padding(top), so the 20dp gap above this strip stays untinted.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .background(Color(0XFFF5F4FF), RoundedCornerShape(12.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {


            Row(
                modifier = Modifier
                    .padding(12.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_hospital_icon_16_blue),
                    contentDescription = null, modifier = Modifier.size(16.dp)
                )

                Text(
                    text = clinicData.hospitalName ?: "",
                    modifier = Modifier.padding(start = 4.dp),
                    style = TextStyle(
                        color = Color(0XFF0F0B28),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamilies.Default,
                        letterSpacing = 0.02.em
                    )
                )

            }

            // distance is interpolated as-is, with no rounding or formatting. Whatever its
            // toString gives is followed by " km".
            Text(
                text = "${clinicData.distance} km",
                modifier = Modifier.padding(end = 16.dp),
                style = TextStyle(
                    color = Color(0XFF0F0B28),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamilies.Default,
                    letterSpacing = 0.02.em
                )
            )
        }


    }
}

@Composable
fun PatientComponent(heading: String, title: String) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Text(
            text = heading, modifier = Modifier.padding(start = 20.dp, top = 20.dp), style = TextStyle(
                color = Color(0XFF0F0B28),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamilies.Default,
                letterSpacing = 0.02.em
            )
        )

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(16.dp))

        // The 20dp start and end padding comes before the background, so the tinted pill is inset
        // from the screen edges. The padding after the background spaces the text inside the pill.
        Text(
            text = title, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
                .background(Color(0XFFEFF3F6), RoundedCornerShape(12.dp))
                .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 8.dp),
            style = TextStyle(
                color = Color(0XFF0F0B28),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamilies.Default,
                letterSpacing = 0.02.em
            )
        )


    }
}

@Composable
fun DisclaimerComponent(list: List<String>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 20.dp)
            .background(Color(0XFFEFF3F6), RoundedCornerShape(12.dp))
            .padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 16.dp)
    ) {
        Text(
            text = "Disclaimer",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color(0XFF0F0B28),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamilies.Default,
                letterSpacing = 0.02.em
            )
        )

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(8.dp))

        // Items are numbered from 1. An empty list leaves only the "Disclaimer" heading.
        list.forEachIndexed { index, s ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "${index + 1}.", style = TextStyle(
                        color = Color(0XFF0F0B28),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFontFamilies.Default,
                        letterSpacing = 0.02.em
                    )
                )

                Spacer(modifier = Modifier.width(2.dp))

                // Item Text
                Text(
                    text = s,
                    modifier = Modifier.weight(1f), // Take remaining width
                    style = TextStyle(
                        color = Color(0XFF0F0B28),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFontFamilies.Default,
                        letterSpacing = 0.02.em
                    )
                )
            }
        }
    }
}

@Composable
fun PaymentDetails(paymentLine: List<PaymentInfo>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 20.dp)
            .border(1.dp, Color(0XFFE3E3E3), RoundedCornerShape(12.dp))
    ) {
        // An empty Spacer with 8dp top padding takes 8dp of height, which gives the first line a
        // gap below the border.
        Spacer(modifier = Modifier.padding(top = 8.dp))

        // Every line except the last one, which is the total
        paymentLine.take(paymentLine.size - 1).forEach { paymentInfo ->
            if (paymentInfo.type == "negative") {
                showItemPriceLayout(TextUnit(12f, TextUnitType.Sp), paymentInfo)
            } else {
                showItemPriceLayout(TextUnit(12f, TextUnitType.Sp), paymentInfo)
            }

        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 12.dp, end = 20.dp),
            color = Color(0XFFF0F3F6),
            thickness = 1.dp
        )

        // The total is drawn at 14sp while the other lines use 12sp, so it stands out under the
        // divider.
        showItemPriceLayout(TextUnit(14f, TextUnitType.Sp), paymentLine.last())

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(12.dp))


    }
}

/**
 * The ColumnScope receiver is required for align(Alignment.CenterHorizontally). The caller must
 * place this inside a Column.
 */
@Composable
fun ColumnScope.ConfirmButton(name: String, onConfirmButtonClick: () -> Unit) {
    // A 120dp gradient image is drawn above the button, before its column.
    Image(
        painter = painterResource(id = R.drawable.ic_white_gradient_labs),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .align(Alignment.CenterHorizontally)
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
    ) {

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(32.dp))

        // clickable sits after the outer padding and the background but before the inner padding.
        // Taps register across the whole purple box, including its 14dp and 12dp insets, but not
        // in the 20dp side margins.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
                .background(Color(0XFF714FFF), RoundedCornerShape(12.dp))
                .clickable {
                    onConfirmButtonClick.invoke()

                }
                .padding(start = 12.dp, end = 12.dp, top = 14.dp, bottom = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            androidx.compose.material.Text(
                text = name,
                style = TextStyle(
                    color = Color(0XFFFFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.Default,
                    letterSpacing = 0.02.em
                )
            )
        }

        // 72dp of space is reserved below the button.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(72.dp))

    }
}
