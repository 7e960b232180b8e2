package com.ixbelio.android.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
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
import com.ixbelio.android.R
import com.ixbelio.android.model.Reason
import com.ixbelio.android.viewmodels.ScheduleAppointmentViewModel
import com.melsania.helper.network.NetworkResult
import typography.AppFontFamilies

@Composable
fun CancellationDialogContent(
    onClose : ()->Unit,
    model : ScheduleAppointmentViewModel,
    onSubmit : ()->Unit
) {

    // Null until the LiveData emits; a null result matches no branch below and renders nothing.
    val cancellationReasonNetworkResult =
        model.cancellationReasonDataHolder.observeAsState().value

    // The reasons come from the model, not from the network result, and are only drawn once the
    // result is a Value.
    val listOfReasons : List<Reason> = model.cancellationReasons

    val enableSubmitButton = model.enableCancelDialogSubmitButton

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(bottom = 16.dp)
    ) {
        // title
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the title all remaining width, so long text wraps instead of pushing
            // the close icon off the row.
            Text(
                text = "Please select a reason for your cancellation.",
                style = TextStyle(
                    color = Color(0xFF0F0B28),
                    fontSize = 14.sp, fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamilies.fontFamily()
                ),
                modifier = Modifier.weight(1f)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_x_circle),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onClose() }
            )
        }

        // reasons list scrollable height should be 300dp
        val scrollState = rememberScrollState()
        Column(modifier = Modifier.fillMaxWidth()) {
            // The list grows with its content up to 300dp, then scrolls inside that height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 0.dp, max = 300.dp)
                    .verticalScroll(scrollState)
            ) {
                when (cancellationReasonNetworkResult) {
                    is NetworkResult.Value -> {
                        listOfReasons.forEach {
                            // The tapped Reason goes back to the model, which owns the selection
                            // state; this list only reads isSelected.
                            CancellationReasonUI(
                                title = it.reason,
                                selected = it.isSelected.value,
                                onClick = { model.changeCancellationCheckedStatus(it) }
                            )
                        }
                    }

                    is NetworkResult.Empty -> {
                        // show loading
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                            // Inside verticalScroll the height is unbounded, so fillMaxSize only
                            // fills the width and the Box takes the indicator's height.
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }

                    is NetworkResult.Detailed -> {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                            // A null message falls back to a single space so Text always gets a
                            // string.
                            Text(
                                text = cancellationReasonNetworkResult.message ?: " ",
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }

                    else -> {} // do nothing
                }
            }
        }

        // small line view
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 8.dp),
            color = Color(0xFFF5F4FF), thickness = 1.dp
        )

        // agreement message text
        Text(
            text = "Are you sure you want to cancel?",
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamilies.fontFamily()
            ),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp)
        )

        // Submit button will have enabled and disabled ui
        val buttonColor = if (enableSubmitButton) {
            Color(0xFF714FFF)
        } else {
            Color(0xFFEAE5FF)
        }
        // Modifier order matters: the background and clip use the same rounded shape, clip comes
        // before clickable so the ripple stays within the corners, and the last padding sits
        // inside the touch area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 16.dp)
                .background(color = buttonColor, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .clickable(enabled = enableSubmitButton) { onSubmit() }
                .padding(vertical = 13.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Submit",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.fontFamily(),
                )
            )
        }

    }

}
