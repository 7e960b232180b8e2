package com.ixbelio.android.activity

import android.content.Context
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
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
import com.ixbelio.android.model.Relative
import com.ixbelio.android.model.dental.DentalDoctor
import com.melsania.helper.utils.ScreenUtils
import kotlinx.coroutines.launch
import typography.AppFontFamilies
import app.reimbursement.support.TopAppBarIssue

/**
 * Hosts `content` under a modal sheet listing `chooseBottomSheetState.persons`. Taps report only
 * the person's index, so the caller decides what selection means. Confirm stays inert until
 * `selectedPerson` is non-null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChoosePatientBottomSheet(
    chooseBottomSheetState: PersonSelectionState,
    sheetState: ModalBottomSheetState,
    onPersonSelectedIndex: (index: Int) -> Unit,
    content: @Composable () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // `sheetState.hide()` is a suspend call but the close click runs outside any coroutine, so it
    // is launched in this composition-bound scope.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
        sheetContent = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                TitleBar(
                    modifier = Modifier,
                    icon = R.drawable.ic_leku_profile,
                    title = "Choose Patient",
                    onCloseButtonClick = {
                        scope.launch {
                            sheetState.hide()
                        }
                    })
                Box(modifier = Modifier.wrapContentHeight()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(scrollState)
                    ) {
                        // Each row reports `person.index` rather than its position here.
                        // `toPatientItems` sets that index to the position in the relative list,
                        // so the caller can map it straight back.
                        chooseBottomSheetState.persons.forEach { person ->
                            PatientItemModel(person, onClick = {
                                onPersonSelectedIndex(it)
                            })
                        }
                        // The trailing 182dp lets the last rows scroll up past the 156dp overlay
                        // below, which holds the confirm button and its 56dp bottom gap.
                        Spacer(modifier = Modifier.height(182.dp))
                    }
                    // Fades the list out behind the confirm button
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(156.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(Color.White, Color.Transparent),
                                    startY = Float.POSITIVE_INFINITY,
                                    endY = Float.MIN_VALUE
                                )
                            )
                    ) {
                        // This overlay is the later child of the Box, so it draws on top of the
                        // list. A start of `POSITIVE_INFINITY` places white at the bottom edge,
                        // fading to transparent toward the top.
                        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                            VisitButton(
                                enabled = chooseBottomSheetState.selectedPerson != null,
                                onClick = onConfirmClick
                            )
                            // Lifts the confirm button 56dp above the bottom of the sheet, inside
                            // the gradient area.
                            Spacer(modifier = Modifier.height(56.dp))
                        }
                    }
                }
            }
        },
        content = {
            content()
        },
    )
}

@Composable
fun DentalCenterHeader(doctor: DentalDoctor, onMapClicked: () -> Unit) {
    // Padding is applied on both sides of the border: a 20dp margin outside it and 20dp of inner
    // space inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .border(1.dp, Color(0xFFE3E3E3), RoundedCornerShape(12.dp))
            .padding(20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier.background(Color(0xFFE5DEFF), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                // Placeholder, error and data are all the same drawable, so this always ends up
                // showing that image whatever the doctor.
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(R.drawable.dental_doctor_image)
                        .crossfade(true)
                        .placeholder(R.drawable.dental_doctor_image)
                        .error(R.drawable.dental_doctor_image)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(
                            56.dp
                        )
                        .padding(4.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 12.dp)
            ) {
                // A null practice name or doctor name renders as an empty line rather than
                // failing.
                Text(
                    text = doctor.practicename ?: "",
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamilies.Default,
                        letterSpacing = 0.02.sp,
                        lineHeight = 18.sp
                    )
                )
                Text(
                    text = doctor.name ?: "",
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFontFamilies.Default,
                        letterSpacing = 0.02.sp,
                        lineHeight = 18.sp
                    )
                )
                // The distance line is left out entirely when null. Otherwise it shows the raw
                // value with a unit, e.g. 2.5 gives "2.5 km".
                doctor.distance?.let {
                    Text(
                        text = "${it} km",
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamilies.Default,
                            letterSpacing = 0.02.sp,
                            lineHeight = 18.sp
                        )
                    )
                }
            }
        }
        Divider(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            color = Color(0xFFF0F3F6),
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_location_vaccination_21),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // A null address falls back to a single space.
            Text(
                text = doctor.practiceaddress ?: " ",
                modifier = Modifier.padding(start = 6.dp, end = 16.dp),
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamilies.Default,
                    letterSpacing = 0.02.sp,
                    lineHeight = 18.sp
                )
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )
        // Static map preview centred on the practice
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://apis.mapmyindia.com/advancedmaps/v1/YOUR_MAPMYINDIA_API_KEY/still_image?center=${doctor.latitude},${doctor.longitude}&zoom=15&size=400x250&ssf=1&markers=${doctor.latitude},${doctor.longitude}")
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(83.dp)
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    onMapClicked()
                },
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * The leading Spacer and the Row are emitted as siblings into the caller's layout. The 16dp gap is
 * only vertical when the caller is a Column. The fee is shown as given after a rupee sign, e.g.
 * "500" gives "₹ 500".
 */
@Composable
fun DentalFee(fees: String) {
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .border(1.dp, Color(0xFFF0F3F6), RoundedCornerShape(12.dp))
            .padding(horizontal = 20.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_money_vaccination_16),
                contentDescription = null
            )
            // An empty Spacer is sized by its padding, so this gives a 7dp horizontal gap.
            Spacer(modifier = Modifier.padding(start = 7.dp))
            Text(
                text = "Consultation Fees",
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.Default,
                    letterSpacing = 0.02.sp
                )
            )
        }
        Text(
            text = "₹ $fees",
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamilies.Default,
                letterSpacing = 0.02.sp
            )
        )
    }
}

/**
 * One selectable patient row. The unselected border is white instead of absent, so the row keeps
 * the same 1dp border in both states. Clicks pass back `person.index`.
 */
@Composable
fun PatientItemModel(person: Person, onClick: (index: Int) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(
                1.dp,
                if (person.isSelected) Color(0xFFCFC8FF) else Color.White,
                RoundedCornerShape(12.dp)
            )
            .background(Color(0xFFF7F9FA), RoundedCornerShape(12.dp))
            .clickable {
                onClick(person.index)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection indicator
        Canvas(
            modifier = Modifier
                .padding(start = 17.dp)
                .size(22.dp)
        ) {
            // With no radius given, the circle fills the 22dp canvas: purple when selected, grey
            // otherwise.
            drawCircle(
                color = if (person.isSelected) Color(0xFF714FFF) else Color(0xFFE3E3E3)
            )
        }

        Column(
            modifier = Modifier
                .padding(start = 17.dp)
                .weight(1f)
        ) {
            Text(
                text = person.name,
                modifier = Modifier.padding(top = 20.dp),
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.Default
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Gender and phone number are joined with ", " on one line.
            Text(
                text = "${person.gender}, ${person.phoneNumber}",
                modifier = Modifier.padding(bottom = 20.dp),
                style = TextStyle(
                    color = Color(0xFF585969),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamilies.Default
                )
            )
        }
    }
}

@Composable
fun ProfileContent(selectedDoctor: DentalDoctor, openSheet: () -> Unit, closeActivity: () -> Unit) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // `paymentLine` must hold at least one entry. `first()` throws on an empty list, and only that
    // first entry's value is shown as the fee.
    val value = selectedDoctor.paymentLine.first().value

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBarIssue(
            "Profile - ${selectedDoctor.practicename}",
            {
                closeActivity()
            },
            false,
            {}
        )
        // Takes all height below the toolbar. `ConfirmButton` is the later child, so it draws over
        // the scrolling column.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // Tapping the static map hands the practice coordinates to `ScreenUtils.openMap`.
                DentalCenterHeader(selectedDoctor, onMapClicked = {
                    ScreenUtils.openMap(
                        context,
                        selectedDoctor.latitude.toDouble(),
                        selectedDoctor.longitude.toDouble()
                    )
                })
                DentalFee(value)
                // 200dp of trailing space lets the fee card scroll clear of the overlaid button.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                )
            }
            ConfirmButton("Book Appointment") {
                openSheet()
            }
        }
    }
}

/**
 * Emits the Row and then a Divider as siblings. The caller must stack them vertically, as the
 * sheet's Column does.
 */
@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    onCloseButtonClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamilies.Default
            )
        )
        // Clipping before `clickable` keeps the press ripple circular.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onCloseButtonClick)
        )
    }
    Divider(
        color = Color(0xFFF0F3F6),
        thickness = 1.dp
    )
}

/**
 * The 20dp side and bottom padding sit outside the coloured background. Clipping before
 * `clickable` keeps the ripple inside the rounded shape.
 */
@Composable
private fun VisitButton(enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            .background(
                color = if (enabled) Color(0xFF714FFF) else Color(0xFFDED6FF),
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                // The modifier stays clickable in both states. A disabled button only drops the
                // callback here.
                if (enabled) {
                    onClick()
                }
            }
            .padding(vertical = 14.dp)
    ) {
        Text(
            text = "Confirm",
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamilies.Default
            )
        )
    }
}

/**
 * Index is the position in `relativeList`, which `ChoosePatientBottomSheet` reports back on tap.
 * Every item starts unselected, and an empty list yields an empty list.
 */
fun toPatientItems(relativeList: List<Relative>): List<Person> {
    return relativeList.mapIndexed { index, relative ->
        Person(
            index = index,
            name = relative.name,
            gender = relative.gender,
            phoneNumber = relative.phone,
        ).apply {
            isSelected = false
        }
    }
}

/**
 * Passes the chosen patient together with the full patient list and the disclaimers to the slot
 * selection screen.
 */
fun openSlotSelection(
    context: Context,
    doctor: DentalDoctor,
    selectedPatient: Relative,
    patients: List<Relative>,
    disclaimers: List<String>
) {
    context.startActivity(
        DentalSlotSelectionActivity.createIntent(
            context,
            selectedPatient,
            doctor,
            patients,
            disclaimers
        )
    )
}
