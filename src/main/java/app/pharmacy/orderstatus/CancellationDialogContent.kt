package app.pharmacy.orderstatus

import com.ixbelio.android.activity.CancellationReasonUI
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melsania.helper.network.NetworkResult
import com.melsania.pharmacy.viewModel.PharmacyOrderStatusViewModel

import typography.AppFontFamilies

import xq.IconDrawables

/**
 * Lists reasons, takes free text and submits; dismissAction and submitAction are the only exits.
 */
@Composable
internal fun cancellationDialogContent(
    dismissAction: () -> Unit,
    model: PharmacyOrderStatusViewModel,
    submitAction: () -> Unit
) =
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Please select a reason for your cancellation.",
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp,
                    fontFamily = AppFontFamilies.OpenSansFontFamily,
                    fontWeight = FontWeight.Normal
                )
            )
            Image(
                painter = painterResource(IconDrawables.close),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = dismissAction)
            )
        }

        // Starts at the top and keeps its offset across recompositions.
        val scrollState = androidx.compose.foundation.rememberScrollState(0)
        Column(Modifier.fillMaxWidth()) {
            // The fixed 300dp height makes a long list scroll here instead of pushing the divider,
            // text field and Submit button down.
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .verticalScroll(scrollState, true)
            ) {
                // State is null until the LiveData holds a value; that case and any unlisted
                // result fall to else and render nothing. Detailed shows its message, with a
                // single space when the message is null. Empty shows a spinner. Value renders
                // model.cancellationReasons, not the result's own payload.
                when (val reasons = model.cancellationReasonDataHolder.observeAsState().value) {
                    is NetworkResult.Detailed -> Box(
                        Modifier
                            .fillMaxSize(), contentAlignment = Alignment.Center
                    ) {
                        Text(
                            reasons.message ?: " ",
                            modifier = Modifier.align(Alignment.CenterEnd)
                        )
                    }

                    is NetworkResult.Empty -> Box(
                        Modifier
                            .fillMaxSize(), contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterEnd))
                    }

                    is NetworkResult.Value -> model.cancellationReasons.forEach {
                        // Ticked state comes from each item's isSelected. A tap hands that item to
                        // changeCancellationCheckedStatus.
                        CancellationReasonUI(
                            it.visit_app_cancel_reason,
                            it.isSelected.value
                        ) { model.changeCancellationCheckedStatus(it) }
                    }

                    else -> {}
                }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, start = 8.dp, end = 8.dp),
                color = Color(0xFFF5F4FF),
                thickness = 1.dp
            )
            Text(
                text = "Are you sure you want to cancel?",
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 16.dp),
                style = TextStyle(
                    color = Color(0xFF000000),
                    fontSize = 12.sp,
                    fontFamily = AppFontFamilies.OpenSansFontFamily,
                    fontWeight = FontWeight.Normal
                )
            )

            // Border and shape share the 12dp radius so the outline follows the card corners. The
            // 85dp height bounds the field inside.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .border(1.dp, Color(0x83714FFF), RoundedCornerShape(12.dp))
                    .height(85.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                // The field shows only model.feedbackText and writes every edit back to it. The
                // transparent borders leave the card's border as the only outline.
                OutlinedTextField(
                    value = model.feedbackText,
                    onValueChange = { model.feedbackText = it },
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color(0xFFF0F3F6),
                        cursorColor = Color(0xFF000000),
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                        disabledBorderColor = Color.Transparent
                    ),
                    placeholder = {
                        Text(text = "Enter your reason")
                    },
                    textStyle = TextStyle(
                        color = Color(0xFF585969),
                        fontFamily = AppFontFamilies.OpenSansFontFamily,
                        fontWeight = FontWeight.W400,
                        fontSize = 12.sp
                    )
                )
            }

            // The flag only picks the background colour. The click handler is attached either way.
            // The outer padding sits outside the tappable area, and clip comes before clickable so
            // the ripple keeps the rounded corners. The inner 13dp padding falls inside the
            // tappable area.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 16.dp)
                    .background(
                        if (model.enableCancelDialogSubmitButton) Color(0xFF714FFF) else Color(0xFFEAE5FF),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = submitAction)
                    .padding(vertical = 13.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Submit",
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = AppFontFamilies.OpenSansFontFamily,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
    }
