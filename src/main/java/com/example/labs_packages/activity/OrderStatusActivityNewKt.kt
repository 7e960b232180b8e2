package com.example.labs_packages.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.labs_packages.R
import com.example.labs_packages.mvp.ReviewTestActivity
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.example.labs_packages.viewmodels.OrderStatusViewModel
import com.ixbelio.akzo_reimbursement.activity.FullWebviewActivity
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ScreenUtils

import network.ApiBaseUrls
import app.prefs.SessionManagerImpl

@Composable
fun TimelineUI(model: OrderStatusViewModel = viewModel()) {

    val context = LocalContext.current

    val postDate = model.postDateHolder.observeAsState()
    // The value is null until the LiveData has emitted for the first time. Nothing is drawn in
    // that case.
    when (val it = postDate.value) {

        is NetworkResult.Value -> {

            Log.d("mytag", "postDateHolder: success")

            // The scroll state starts at the offset saved in the view model, so the list comes
            // back at the same position when the Value state is shown again.
            val scrollState = rememberScrollState(model.scrollPosition)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
            ) {

                // Saves the current scroll offset back to the view model
                RenderTimelineUI {
                    model.scrollPosition = scrollState.value
                }
            }

        }

        is NetworkResult.Empty -> {
            Log.d("mytag", "postDateHolder: loading")
        }

        is NetworkResult.Detailed -> {
            Log.d("mytag", "postDateHolder: network error")
            Toast.makeText(LocalContext.current, it.message, Toast.LENGTH_SHORT).show()

        }

        null -> {}
    }


    // These states only log and show error toasts here. The timeline itself is drawn from
    // postDateHolder alone.
    val samplePickUp = model.samplePickUpDataHolder.observeAsState()
    when (val it = samplePickUp.value) {
        is NetworkResult.Value -> {
            Log.d("mytag", "samplePickUpDataHolder: NetworkResult.Success")
        }

        is NetworkResult.Empty -> {
            Log.d("mytag", "samplePickUpDataHolder: NetworkResult.Loading")
        }

        is NetworkResult.Detailed -> {
            Log.d("mytag", "samplePickUpDataHolder: NetworkResult.Error")
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        }

        null -> {}
    }

    val emergencyCall = model.emergencyCallState.observeAsState()
    when (val it = emergencyCall.value) {
        is NetworkResult.Value -> {
            Log.d("mytag", "emergencyCallState: NetworkResult.Success")
        }

        is NetworkResult.Detailed -> {
            Log.d("mytag", "emergencyCallState: NetworkResult.Error")
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        }

        is NetworkResult.Empty -> {
            Log.d("mytag", "emergencyCallState: NetworkResult.Loading")
        }

        null -> {}
    }

    val submitFeedback = model.submitFeedBackState.observeAsState()
    when (val it = submitFeedback.value) {
        is NetworkResult.Value -> {
            Log.d("mytag", "submitFeedBackState: NetworkResult.Success")
        }

        is NetworkResult.Detailed -> {
            Log.d("mytag", "submitFeedBackState: NetworkResult.Error")
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        }

        is NetworkResult.Empty -> {
            Log.d("mytag", "submitFeedBackState: NetworkResult.Loading")
        }

        null ->{}
    }

}


@Composable
private fun ProgressDialog(text:String) {
    // The empty dismiss handler means back presses and outside taps do not close the dialog. It
    // stays up until the caller stops composing it.
    Dialog(onDismissRequest = { }) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = 8.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(color = Color(0xFF8852CC))
                Text(
                    text = text,
                    modifier = Modifier.padding(16.dp)
                )
            }

        }
    }
}

/**
 * Phases before currentPhaseId are completed, the one equal to it is processing, and later ones
 * are upcoming.
 */
fun getCircleState(index: Int, currentPhaseId: Int, allTiming: Int): MiddleCircle {
    return if (index < currentPhaseId) {
        MiddleCircle.COMPLETED
    } else if (index == currentPhaseId) {
        MiddleCircle.PROCESSING
    } else if (index > currentPhaseId) {
        MiddleCircle.UPCOMING
    } else {
        MiddleCircle.UPCOMING
    }
}


/**
 * Colors the connector above (top) and below (bottom) a step's circle. The current step is reached
 * from above but not yet left, so its top is blue and its bottom grey. The first step has no line
 * above it, and the step whose index equals allTiming has no line below it. For example, with
 * currentPhaseId = 2 and allTiming = 4: index 0 gives (TRANSPARENT, BLUE), index 2 gives (BLUE,
 * GREY), and index 4 gives (GREY, TRANSPARENT).
 */
fun getLineColor(index: Int, currentPhaseId: Int, allTiming: Int): LineColor {
    val topColor = if (index < currentPhaseId) {
        LineColorType.BLUE
    } else if (index == currentPhaseId) {
        LineColorType.BLUE
    } else {
        LineColorType.GREY
    }

    val bottomColor = if (index < currentPhaseId) {
        LineColorType.BLUE
    } else if (index == currentPhaseId) {
        LineColorType.GREY
    } else {
        LineColorType.GREY
    }

    return LineColor(
        if (index == 0) LineColorType.TRANSPARENT else topColor,
        if (index == allTiming) LineColorType.TRANSPARENT else bottomColor,
    )
}



fun createApiService(context: Context):ApiService{
    val token = SessionManagerImpl.getInstance(context).authToken
    val baseUrl = ApiBaseUrls.getBaseUrl(context)

    // Throws a NullPointerException when the session holds no auth token.
    return ApiServiceFactory.createApiService(baseUrl, context, token!!, true)
}

fun requestSamplePickUp(status: Boolean, model: OrderStatusViewModel){
    model.samplePickUp(status)
}

fun openConsultationList(context: Context, isLabConsultSponsor: Boolean, orderId: Int, patientName: String){
    Log.d("OrderStatusActivityNew", "isLabConsultSponsor: $isLabConsultSponsor")
    // Both branches send the same extras. Only the target action differs.
    if (isLabConsultSponsor) {
        val intent = Intent("action.online.consultation.open.doctorlist")
        intent.putExtra("labOrderId", orderId)
        intent.putExtra("labPatientName", patientName)
        intent.putExtra("labAllowSearch", isLabConsultSponsor)
        // Restricts the implicit action to components in this app's own package.
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    } else {
        val intent = Intent("action.online.consultation.open.verticalList")
        intent.putExtra("labOrderId", orderId)
        intent.putExtra("labPatientName", patientName)
        intent.putExtra("labAllowSearch", isLabConsultSponsor)
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }
}

fun openCoPayPayment(context: Context, orderId: Int) {
    val coPayIntent = Intent(context, LabCoPayPaymentActivity::class.java)
    coPayIntent.putExtra("orderId", orderId)
    context.startActivity(coPayIntent)
}

fun openReportUrl(context: Context, url: String) {
    // If no installed app can handle the URL, or the URL cannot be parsed, startActivity throws.
    // That is caught here so the screen does not crash.
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun openLabWebView(context: Context, orderId: Int) {
    val sessionManagerImpl = SessionManagerImpl.getInstance(context)

    // The sourceId parameter is only added for a positive orderId. Zero or a negative value opens
    // the general labs help page.
    val helpUrl = if (orderId > 0) {
        // Drops the first three characters of the stored auth token before putting it in the
        // query. This throws if the token is null or shorter than three characters.
        sessionManagerImpl.helpUrl + "?sourceId=${orderId}&type=labs&token=" + sessionManagerImpl.authToken!!.substring(3).trim()
    } else {
        sessionManagerImpl.helpUrl + "?type=labs&token=" + sessionManagerImpl.authToken!!.substring(3)
            .trim()
    }

    val webviewIntent = Intent(context, FullWebviewActivity::class.java)
    webviewIntent.putExtra("WEB_VIEW", helpUrl)
    webviewIntent.putExtra("HIDE_SHARE", "true")
    webviewIntent.putExtra("NAV_COLOR", "#8852CC")
    context.startActivity(webviewIntent)
}

fun openReviewTest(context: Context, orderId: Int, type: String) {
    val intent = ReviewTestActivity.intent(context, orderId, type)
    context.startActivity(intent)
}

fun openUploadPrescription(context: Context){
    context.startActivity(Intent(context, UploadPrescriptionActivity::class.java))
    // The transition applies to the activity that was just started, so this call has to follow
    // startActivity.
    ScreenUtils.getActivity(context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
}

@Composable
fun AppointmentCancelConfirmationDialog(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {


    // Back press is treated as choosing Cancel, and taps outside the card are ignored.
    Dialog(
        onDismissRequest = onNegativeClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Card(
            shape = RoundedCornerShape(12.dp), modifier = Modifier
                .fillMaxWidth(0.9f)
        ) {
            Text(
                text = "Are you sure?",
                modifier = Modifier
                    .padding(start = 10.dp, top = 16.dp)
                    .fillMaxWidth(),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color.Black,
                textAlign = TextAlign.Center
            )
            Text(
                text = "You want to cancel your appointment ?",
                modifier = Modifier
                    .padding(start = 10.dp, top = 20.dp)
                    .fillMaxWidth(),
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                Text(
                    text = "Cancel",
                    fontSize = 16.sp,
                    modifier = Modifier
                        .clickable { onNegativeClick() }
                        .padding(10.dp),
                    color = Color.Black

                )
                Text(
                    text = "Yes, I will Cancel",
                    modifier = Modifier
                        .clickable { onPositiveClick() }
                        .padding(10.dp),
                    fontSize = 16.sp,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
