package com.ixbelio.android.activity

import analytics.CleverTapTracker
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixbelio.android.R
import com.ixbelio.android.model.ClinicData
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.VaccinationCategory
import com.melsania.helper.utils.ScreenUtils
import typography.appFontFamily as Gilroy

/**
 * A bordered card with the clinic image, name and address, the selected category, and a tappable
 * map preview.
 */
@Composable
fun HospitalHeader(
    clinicData: ClinicData,
    selectedCategory: VaccinationCategory,
    onMapClicked: () -> Unit,
) {
    // The first padding sits outside the border as a margin (none at the bottom), and the last
    // padding sits inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFE3E3E3),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(20.dp)
    ) {
        // Hospital image with name and address
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .background(color = Color(0xFFE8F8FF), shape = RoundedCornerShape(12.dp))
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // The same drawable is used while loading and on failure, so a missing or broken
                // networkImage still shows the hospital icon.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(clinicData.networkImage)
                        .crossfade(true)
                        .placeholder(R.drawable.ic_vaccination_hospital_place_holder)
                        .error(R.drawable.ic_vaccination_hospital_place_holder)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            // weight(1f) gives the text column whatever width the image box leaves, so long names
            // wrap instead of pushing the row wider.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 12.dp)
            ) {
                // A null name falls back to empty text, so the column is still laid out.
                Text(
                    text = clinicData.hospitalName ?: "",
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = Gilroy,
                        letterSpacing = 0.02.sp,
                        lineHeight = 18.sp
                    )
                )
                Text(
                    text = clinicData.hospitalAddress ?: "",
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Gilroy,
                        letterSpacing = 0.02.sp,
                        lineHeight = 18.sp
                    )
                )
            }
        }
        Divider(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            color = Color(0xFFF0F3F6),
            thickness = 1.dp
        )
        // Selected vaccination category
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_icon_syringe_2),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = selectedCategory.name,
                modifier = Modifier.padding(start = 6.dp, end = 16.dp),
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = Gilroy,
                    letterSpacing = 0.02.sp
                )
            )
        }
        Divider(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = Color(0xFFF0F3F6),
            thickness = 1.dp
        )
        // Hospital location
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_location_vaccination_21),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // A null address falls back to a single space here, unlike the empty fallback under
            // the hospital name.
            Text(
                text = clinicData.hospitalAddress ?: " ",
                modifier = Modifier.padding(start = 6.dp, end = 16.dp),
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = Gilroy,
                    letterSpacing = 0.02.sp,
                    lineHeight = 18.sp
                )
            )
        }
        // The map below uses the same coordinates for centre and marker, so the pin sits in the
        // middle. FillBounds stretches the 400x250 image to full width by 83dp without keeping its
        // ratio. Clip comes before clickable, so the touch ripple keeps the rounded corners.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )
        // Static map preview of the clinic; tapping it launches the hospital map
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(
                    "https://apis.mapmyindia.com/advancedmaps/v1/YOUR_MAPMYINDIA_API_KEY/still_image?center="
                            + clinicData.latitude + "," + clinicData.longitude
                            + "&zoom=15&size=400x250&ssf=1&markers="
                            + clinicData.latitude + "," + clinicData.longitude
                )
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(83.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable(onClick = onMapClicked),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * This emits a Spacer and a Row as siblings, so the caller's layout decides how they stack. It is
 * meant to sit inside a Column.
 */
@Composable
fun VaccinationFee(fees: String) {
    Spacer(modifier = Modifier.height(16.dp))
    //Vaccination fee row
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFF0F3F6),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 20.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Under SpaceBetween, this icon-and-label group stays at the start and the amount stays at
        // the end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_money_vaccination_16),
                contentDescription = null
            )
            // Padding on an empty Spacer makes a 7dp horizontal gap between icon and label.
            Spacer(modifier = Modifier.padding(start = 7.dp))
            Text(
                text = "Vaccination Fees",
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = Gilroy,
                    letterSpacing = 0.02.sp
                )
            )
        }
        // The fee is shown as given after the rupee sign and a space, with no number formatting.
        // For example, "500" shows as "₹ 500".
        Text(
            text = "\u20b9 $fees",
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = Gilroy,
                letterSpacing = 0.02.sp
            )
        )
    }
}

/**
 * Records the click event first, then opens slot selection with the category id, patient and
 * clinic.
 */
fun startBookAppointment(
    context: Context,
    clinicData: ClinicData,
    selectedCategory: VaccinationCategory,
    selectedPatient: Relative
) {
    CleverTapTracker.pushEventWithData(
        "Vaccination Clinic Profile Page Book Appointment Click",
        ScreenUtils.getEventAttributes(context)
    )
    context.startActivity(
        VaccinationSlotSelectionActivity.createIntent(
            context,
            selectedCategory.id,
            selectedPatient,
            clinicData
        )
    )
}
