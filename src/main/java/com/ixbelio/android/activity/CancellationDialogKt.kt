package com.ixbelio.android.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ixbelio.android.R
import com.ixbelio.android.model.DoctorInfo
import com.ixbelio.android.model.PaymentLine
import com.ixbelio.android.model.ScheduledFollowUpConsultationSummaryResponse
import com.ixbelio.android.viewmodels.ScheduleAppointmentViewModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import fonts.bebasFontNormal
import fonts.uniFontNormal
import kotlin.math.absoluteValue

@Composable
fun CancelCTAComponent(onCancelClick: () -> Unit) {

    // Only reports the tap through onCancelClick; any confirmation or cancel request is up to the
    // caller.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 16.dp, end = 20.dp)
    ) {
        Text(
            text = "Would you like to cancel your appointment?",
            color = Color(0xFF000000),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bebasFontNormal
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The clip precedes clickable so the ripple follows the 12dp corners. The border uses the
        // same shape so outline and ripple line up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .border(
                    1.dp,
                    Color(0xFF714FFF),
                    RoundedCornerShape(12.dp)
                )
                .clickable {
                    onCancelClick()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Cancel Appointment",
                modifier = Modifier.padding(vertical = 16.dp),
                color = Color(0xFF714FFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = uniFontNormal,
            )
        }
    }
}

/**
 * Back press and tapping outside both call onDismiss; the caller decides whether to hide the
 * dialog.
 */
@Composable
fun CancellationDialog(
    onSubmitClick: () -> Unit,
    onDismiss: () -> Unit,
    viewModel: ScheduleAppointmentViewModel
) {
    // With usePlatformDefaultWidth off, the platform's width cap is dropped, so fillMaxWidth(0.9f)
    // below makes the dialog 90% of the window width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // Keyed on Unit, so this runs once each time the dialog content enters composition, not on
        // every recomposition. Closing and reopening the dialog runs it again.
        LaunchedEffect(key1 = Unit) {
            CancellationReasonLoader(model = viewModel)()
        }

        // The border uses the same 12dp shape as the Surface, so the outline follows the clipped
        // corners.
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .border(
                    1.dp,
                    Color(0xFFFF865C),
                    RoundedCornerShape(12.dp)
                ),
            shape = RoundedCornerShape(12.dp)
        ) {
            CancellationDialogContent(onDismiss, viewModel, onSubmitClick)
        }
    }
}

/**
 * Stateless: the caller owns which reason is selected and must update it in onClick. Tapping here
 * does not toggle anything by itself.
 */
@Composable
fun CancellationReasonUI(title: String, selected: Boolean, onClick: () -> Unit) {
    // The border comes after the outer padding, so the 16dp side gaps stay outside the outline.
    // The clip comes before clickable, so the press ripple stays inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .border(
                1.dp,
                if (selected) Color(0xFF714FFF) else Color(0xFFE3E3E3),
                RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                onClick()
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon reflects the selected flag on each recomposition, so it changes only when
            // the caller passes a new value.
            Image(
                painter = if (selected) {
                    painterResource(id = R.drawable.ic_checked_24_consultation)
                } else {
                    painterResource(id = R.drawable.ic_unchecked_24_consultation)
                },
                contentDescription = null
            )

            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = title,
                color = Color(0xFF302E6B),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bebasFontNormal,
            )
        }
    }
}

@Composable
fun DoctorHeaderItem(
    doctorInfo: DoctorInfo
) {
    // The first padding acts as an outer margin outside the border, and the second spaces the
    // content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .border(
                1.dp,
                Color(0xFFE3E3E3),
                RoundedCornerShape(12.dp)
            )
            .padding(20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circular tint sits behind the image, so any area Fit leaves uncovered shows the
            // tint instead of blank space.
            Box(
                modifier = Modifier.background(Color(0xFFE8F8FF), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The same drawable serves as placeholder while loading and as the image on
                // failure, so a bad URL still shows a doctor avatar.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(doctorInfo.profileImg)
                        .crossfade(true)
                        .placeholder(R.drawable.doctorplaceholder)
                        .error(R.drawable.doctorplaceholder)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit,
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 12.dp)
            ) {
                // A null name or vertical renders as an empty Text, so the header keeps its layout
                // when fields are missing.
                Text(
                    text = doctorInfo.doctorName ?: "",
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bebasFontNormal,
                    letterSpacing = 0.02.em,
                )

                Text(
                    text = doctorInfo.verticalName ?: "",
                    color = Color(0xFF767787),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = bebasFontNormal,
                    letterSpacing = 0.02.em,
                )
            }
        }
        // Chips wrap onto new lines when they don't fit. Each chip is left out only when its field
        // is null; an empty string still draws an empty chip.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            mainAxisSpacing = 12.dp,
            crossAxisSpacing = 12.dp
        ) {
            if (doctorInfo.expYears != null) {
                Row(
                    modifier = Modifier
                        .background(Color(0xFFFFF8F5), CircleShape),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_medal_16_orange),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp)
                    )

                    Text(
                        text = "${doctorInfo.expYears} years",
                        modifier = Modifier.padding(start = 4.dp, top = 5.dp, end = 12.dp, bottom = 5.dp),
                        color = Color(0xFF585969),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = bebasFontNormal,
                        letterSpacing = 0.02.em,
                    )
                }
            }

            if (doctorInfo.qualification != null) {
                Row(
                    modifier = Modifier
                        .background(Color(0xFFFFF8F5), CircleShape),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_doctor_hat),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp)
                    )

                    Text(
                        text = doctorInfo.qualification,
                        modifier = Modifier.padding(start = 4.dp, top = 5.dp, end = 12.dp, bottom = 5.dp),
                        color = Color(0xFF585969),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = bebasFontNormal,
                        letterSpacing = 0.02.em,
                    )
                }
            }

            if (doctorInfo.organizations != null) {
                Row(
                    modifier = Modifier
                        .background(Color(0xFFF1FBF6), CircleShape),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_hospital_building_16_green),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp)
                    )

                    // Only the organizations chip is limited to one line with an ellipsis. The
                    // other chips can wrap their text.
                    Text(
                        text = doctorInfo.organizations,
                        modifier = Modifier.padding(start = 4.dp, top = 5.dp, end = 12.dp, bottom = 5.dp),
                        color = Color(0xFF585969),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = bebasFontNormal,
                        letterSpacing = 0.02.em,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Expects a non-empty list. For an empty list, take(-1) throws IllegalArgumentException before
 * anything is drawn. For three lines, the first two are listed above the divider at 12sp and the
 * third is shown below it as the total at 14sp. A single line shows only the total.
 */
@Composable
fun FollowUpConsultDetails(paymentLine: List<PaymentLine>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .border(1.dp, Color(0xFFE3E3E3), RoundedCornerShape(12.dp))
    ) {
        // every line except the last one, which is shown as the total below the divider
        val mutableList = paymentLine.take(paymentLine.size - 1)
        Spacer(modifier = Modifier.height(8.dp))
        // The colour and sign for "negative" lines are chosen inside
        // FollowUpConsultItemPriceLayout from the line's own type, so each line is passed through
        // as is.
        for (i in mutableList) {

            if (i.type == "negative") {
                FollowUpConsultItemPriceLayout(
                    fontSize = 12.sp,
                    paymentLine = i
                )
            } else {
                FollowUpConsultItemPriceLayout(
                    fontSize = 12.sp,
                    paymentLine = i
                )
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, start = 20.dp, end = 20.dp),
            color = Color(0xFFF0F3F6),
            thickness = 1.dp
        )

        // Always the final element, so the total must be last in the list the response delivers.
        val totalPayment = paymentLine.last()
        FollowUpConsultItemPriceLayout(fontSize = 14.sp, paymentLine = totalPayment)
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
        )
    }
}

@Composable
fun FollowUpConsultItemPriceLayout(fontSize: TextUnit, paymentLine: PaymentLine) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 8.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (paymentLine.logo != null) {
            var checkedState by remember { mutableStateOf(false) }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = paymentLine.text,
                    color = if (paymentLine.type == "negative") {
                        Color(0xFF714FFF)
                    } else {
                        Color(0xFF0F0B28)
                    },
                    fontSize = fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bebasFontNormal,
                )
                Spacer(modifier = Modifier.width(7.dp))

                // The logo is held to 10–40dp wide and 10–20dp tall. Fit keeps its aspect ratio
                // inside those bounds, and CenterStart keeps it next to the label.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(paymentLine.logo)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .widthIn(min = 10.dp, max = 40.dp)
                        .heightIn(min = 10.dp, max = 20.dp)
                        .placeholder(
                            visible = checkedState,
                            highlight = PlaceholderHighlight.shimmer(highlightColor = Color.LightGray)
                        ),
                    onSuccess = {
                        checkedState = false
                    },
                    alignment = Alignment.CenterStart,
                    contentScale = ContentScale.Fit,
                )
            }

        } else {
            Text(
                text = paymentLine.text,
                color = if (paymentLine.type == "negative") {
                    Color(0xFF714FFF)
                } else {
                    Color(0xFF0F0B28)
                },
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = bebasFontNormal,
            )
        }

        // With SpaceBetween, this 8dp spacer keeps at least that gap between the label and the
        // amount when the label is long.
        Spacer(modifier = Modifier.padding(start = 8.dp))
        // The sign comes only from type; value is always shown as its absolute value. A value of
        // -50 with type "negative" reads "- ₹ 50", and the same value with any other type reads "₹
        // 50".
        Text(
            text = if (paymentLine.type == "negative") {
                "- ₹ " + Math.abs(paymentLine.value).toString()
            } else {
                "₹ " + paymentLine.value.absoluteValue.toString()
            },
            color = if (paymentLine.type == "negative") {
                Color(0xFF714FFF)
            } else {
                Color(0xFF0F0B28)
            },
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = bebasFontNormal,
        )
    }
}

/**
 * Emits its sections as siblings with no container of its own, so the caller's layout decides how
 * they stack.
 */
@Composable
fun FollowUpOrderStatus(
    response: ScheduledFollowUpConsultationSummaryResponse,
    onCancelClick: () -> Unit
) {
    // The cancelled banner depends only on cancelledAt being set. The reason row inside it appears
    // only when cancelReason is also non-null.
    if (response.data.cancelledAt != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .background(
                    color = Color(0xFFFEEEEC),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_orange_20_consultation),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = "Appointment Cancelled".uppercase(),
                    color = Color(0xFF0F0B28),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bebasFontNormal,
                    letterSpacing = 0.08.em,
                )

                Row {
                    if (response.data.cancelReason != null) {
                        Text(
                            text = "Reason: ",
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = bebasFontNormal,
                            letterSpacing = 0.08.em,
                        )
                        Text(
                            text = response.data.cancelReason,
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = bebasFontNormal,
                            letterSpacing = 0.08.em,
                        )
                    }
                }
            }
        }
    }


    DoctorHeaderItem(doctorInfo = response.data.doctorInfo)

    FollowUpConsultDetails(paymentLine = response.data.paymentLine)

    PatientAndAppointmentTimeComponent(
        "Patient",
        response.data.patientInfo.patientName
    )

    PatientAndAppointmentTimeComponent(
        "Appointment Time",
        response.data.appointmentDateTime
    )

    PatientAndAppointmentTimeComponent(
        "Contact",
        response.data.patientInfo.patientPhone.toString()
    )

    // The cancel button needs both conditions: the appointment is not already cancelled and the
    // response allows cancelling.
    if (response.data.cancelledAt == null) {
        if (response.data.canCancel) {
            CancelCTAComponent(onCancelClick)
        }
    }

    // Leaves 200dp of empty space after the last section.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
    )
}

@Composable
fun PatientAndAppointmentTimeComponent(
    heading: String,
    title: String
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = heading,
            modifier = Modifier.padding(
                start = 20.dp,
                top = 20.dp,
            ),
            color = Color(0xFF0F0B28),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bebasFontNormal,
            letterSpacing = 0.02.em,
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
        )

        // Outer padding, then background, then inner padding: the grey box is inset 20dp from each
        // side, and the text starts 20dp inside it, 40dp from the column edge.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                )
                .background(
                    Color(0xFFEFF3F6),
                    RoundedCornerShape(12.dp)
                )
                .padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp,
                    bottom = 8.dp
                ),
            color = Color(0xFF0F0B28),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bebasFontNormal,
            letterSpacing = 0.02.em,
        )

    }
}
