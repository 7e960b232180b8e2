@file:JvmName("OrderStatusActivityNewKt")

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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material.Divider
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import typography.appFontFamily
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.em
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.melsania.helper.ratingbar.BaseRatingBar
import app.resources.ids.CommonDrawableIds
import labresources.DrawableIds
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import typography.appFontFamily as Regular
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.testTagsAsResourceId
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.example.labs_packages.model.OrderCard
import com.example.labs_packages.model.OrderStatusNewResponse
import typography.AppFontFamilies
import androidx.compose.material.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.heading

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
                LabsAppContent(model) {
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
    val intent = ReviewTestActivity.createIntent(context, orderId, type)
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


/**
 * Draws one timeline step: the indicator on the left, and on the right a card with the title, one
 * line per item and a "Place order" action, followed by a subtitle.
 */
@Composable
fun CartCreated(
    title: String?,
    items: List<String?>?,
    subtitle: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    onPlaceOrderClick: () -> Unit,
    isCompleted: Boolean,
    isProcessing: Boolean
) {
    // IntrinsicSize.Min bounds the row to its tallest child's minimum height, so a child that
    // fills its height matches the right column. Otherwise that height would be unbounded. When
    // isProcessing is true, the PROCESSING circle replaces the middleCircle that was passed in.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {

        /*----------- Left Timeline Start ----------------*/
        TimeLineIndicator(
            lineColor = lineColor,
            middleCircle = if (isProcessing) MiddleCircle.PROCESSING else middleCircle,
            isCompleted = isCompleted
        )
        /*----------- Left Timeline END ------------------*/

        /*----------- Right Side Start ----------------*/
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The border uses the same 12dp radius as the card shape, so the outline follows the
            // rounded corners.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                elevation = 2.dp
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = title ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 11.dp),
                        letterSpacing = 0.02.sp,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )

                    // A null or empty list renders nothing here, but both dividers stay, so their
                    // 12dp paddings still leave a 24dp gap.
                    if (items != null) {
                        for (index in items.indices) {
                            val item = items[index]
                            Text(
                                text = item ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                letterSpacing = 0.03.sp,
                                style = TextStyle(
                                    color = Color(0xFF767787),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily,
                                    lineHeight = 16.sp
                                )
                            )
                        }
                    }

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                    // Padding comes before clickable, so only the label itself responds to taps,
                    // not the 16dp around it. Setting indication to null suppresses the press
                    // ripple. The remembered interaction source persists across recompositions.
                    Text(
                        text = "Place order",
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onPlaceOrderClick
                            ),
                        letterSpacing = 0.02.sp,
                        style = TextStyle(
                            color = Color(0xFF714FFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }

            // A null subtitle becomes empty text, which still reserves its line plus 8dp above and
            // below.
            Text(
                text = subtitle ?: "",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            )
        }
        /*----------- Right Side End ----------------*/
    }
}

/**
 * The caller's modifier comes first in the chain, so it wraps the margin, the tinted background
 * and the inner padding.
 */
@Composable
fun Disclaimer(modifier: Modifier = Modifier, disclaimerTextView: String) {

    // The background sits between two paddings: 20dp of margin outside the tinted shape and 10/8dp
    // inside it. Alpha 0x1E is 30/255, about 12% opacity.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
            .background(Color(0x1EFF865C), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {

        Text(
            text = "Disclaimer :",
            style = TextStyle(
                color = Color(0xFF585969),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                letterSpacing = 0.03.sp
            )
        )

        Text(
            text = disclaimerTextView,
            style = TextStyle(
                color = Color(0xFF585969),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                letterSpacing = 0.03.sp,
                lineHeight = 15.sp
            )
        )

    }
}


/**
 * Part of the order status screen's Compose UI: the doctor call dialog and the
 * feedback form.
 */

@Composable
fun DoctorCallInitiatedDialog(
    title: String,
    onDismissClick: () -> Unit){
    // Back press dismisses the dialog, a tap outside does not
    Dialog(
        onDismissRequest = onDismissClick,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // This top-right image is the dialog's only tap target, and tapping it calls
                // onDismissClick.
                Image(
                    painter = painterResource(id = DrawableIds.doctorCall),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 20.dp, end = 20.dp)
                        .clip(CircleShape)
                        .clickable {
                            onDismissClick.invoke()
                        }
                )
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
            Image(
                painter = painterResource(id = CommonDrawableIds.close),
                contentDescription = null,
                modifier = Modifier
            )
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF332B6B),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.02.em
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 25.dp, end = 32.dp, bottom = 42.dp)
            )
        }
    }
}

/**
 * viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this shares state
 * with any other caller under the same owner.
 */
@Composable
fun FeedBackUI(cartId: String?, model: OrderStatusViewModel = viewModel()){
    Column(modifier = Modifier.fillMaxWidth()
    ) {
        Text(text = "How was your experience?",
            letterSpacing = 0.02.em,
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            ),
            modifier = Modifier
                .padding(start = 20.dp, top = 12.dp)
        )

        // The factory runs only once, so the listener keeps the model from the first composition.
        // The bar keeps its own rating and is never set from model, so a new view starts empty.
        AndroidView(
            factory = { context ->
                BaseRatingBar(context).apply {
                    // The !! makes a null drawable crash when the view is created instead of
                    // drawing a bar with no stars.
                    this.setEmptyDrawable(
                        ResourcesCompat.getDrawable(resources, DrawableIds.starEmpty, context.theme)!!
                    )
                    this.setFilledDrawable(
                        ResourcesCompat.getDrawable(resources, DrawableIds.starFilled, context.theme)!!
                    )
                    // With five stars, a step of 1 and a minimum of 1, the ratings passed on are
                    // whole values from 1F to 5F.
                    this.setMinimumStars(1F)
                    // The bar must not be an indicator, or it would ignore touches and never
                    // report a rating.
                    this.setIsIndicator(false)
                    this.setNumStars(5)
                    this.setStepSize(1F)
                    // fromUser is ignored, so any rating change, by touch or by code, is passed to
                    // updateRating.
                    this.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                        model.rating = rating
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            color = Color(0xFFF5F4FF),
            thickness = 1.dp,
        )
        Text(text = "Help us know more",
            letterSpacing = 0.02.em,
            style = TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            ),
            modifier = Modifier
                .padding(start = 20.dp, top = 12.dp)
        )

        ReasonList()

        Spacer(
            modifier = Modifier
                .height(8.dp)
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                .height(85.dp),
            shape = RoundedCornerShape(12.dp)
        ) {
            // The TextField is fully controlled. Each keystroke goes to updateFeedbackText and the
            // shown text is read back from model, so the field changes only if the model stores
            // the new value.
            val feedbackText = model.feedbackText

            TextField(
                value = feedbackText,
                onValueChange = { model.feedbackText = it },
                textStyle = TextStyle(
                    color = Color(0xFF585969),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily
                ),
                placeholder = { Text(text = "Write your feedback") },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color(0xFFF0F3F6),
                    cursorColor = Color(0xFF000000),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
        }

        // Order matters here. clip comes before clickable so the ripple stays inside the rounded
        // border. The vertical padding comes after clickable so the whole 13dp band can be tapped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .clickable { model.submitFeedback(cartId) }
                .padding(vertical = 13.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Submit",
                style = TextStyle(
                    color = Color(0xFF302E6B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                )
            )
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 8.dp),
            color = Color(0xFFF0F3F6)
        )
    }
}


/**
 * Draws one timeline step: an indicator on the left and a bordered card on the right, with an
 * optional footer of actions and a service label under the card. Null line1, line2 or service show
 * as empty text, and their padding still takes space.
 */
@Composable
fun InconvenienceIsRegretted(
    line1: String?,
    line2: String?,
    service: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    onEmergencyCall: () -> Unit,
    showCallBellIcon: Boolean,
    showTopLine: Boolean,
    isProcessing: Boolean,
    showCancel: Boolean,
    onCancelOrderClick: () -> Unit
) {
    // IntrinsicSize.Min makes the row exactly as tall as its tallest child, so any child that
    // fills the height spans the card plus the service label.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(IntrinsicSize.Min)
    )
    {


        // isProcessing takes priority over the middleCircle the caller passes in.
        TimeLineIndicator(
            lineColor = lineColor,
            middleCircle = if (isProcessing) MiddleCircle.PROCESSING else middleCircle,         // ASSIGN CIRCLE TYPE
            isCompleted = false
        )

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

            Card(
                modifier = Modifier.fillMaxWidth().padding(start = 9.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = Color.White,
                elevation = 2.dp
            ) {
                // The border sits on the inner column with the same 12dp radius as the card shape,
                // so the outline follows the card's rounded corners.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .border(1.dp, Color(0xffff754c), RoundedCornerShape(12.dp))
                ) {
                    Text(
                        text = line1 ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        style = TextStyle(
                            color = Color(0xff0f0b28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            letterSpacing = .02.em
                        )
                    )
                    Text(
                        text = line2 ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp),
                        lineHeight = 15.sp,
                        style = TextStyle(
                            color = Color(0xff767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                    // This 12dp gap sits under line2 whether or not a footer follows, so the card
                    // keeps its bottom padding when no actions are shown.
                    Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))

                    // The footer variants are exclusive. Both flags give a split two-button row;
                    // one flag gives a single full-width action; neither gives no divider and no
                    // footer. The combined case must be checked first, or the single-flag branches
                    // would catch it.
                    if (showCallBellIcon && showCancel) {
                        Divider(thickness = 1.dp, color = Color(0xfff0f3f6))
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // indication = null removes the ripple on this action. The bottomStart
                            // rounding matches the card's 12dp corner on this half.
                            Row(
                                modifier = Modifier.weight(1f)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = onEmergencyCall
                                    )
                                    .clip(RoundedCornerShape(bottomStart = 12.dp)),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                Text(
                                    text = "Request Callback",
                                    modifier = Modifier.padding(vertical = 16.dp),
                                    color = Color(0xff714fff),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    letterSpacing = .03.em,
                                    textAlign = TextAlign.Center
                                )
                            }
                            // vertical separator between the two actions
                            Divider(modifier = Modifier.width(1.dp).wrapContentHeight(), color = Color(0xfff0f3f6))
                            // The inner Text also handles clicks and fills the cell's width, so
                            // taps on the label reach its no-ripple handler. Both handlers call
                            // onCancelOrderClick.
                            Row(
                                modifier = Modifier.weight(1f)
                                    .clickable { onCancelOrderClick() }
                                    .clip(RoundedCornerShape(bottomEnd = 12.dp)),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // Span colors override the style's color, so "Cancel Booking"
                                // shows red and " (No Charges)" shows grey, not 0xff714fff.
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xfff25540),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.SemiBold,
                                                fontFamily = appFontFamily
                                            )
                                        ) {
                                            append("Cancel Booking")
                                        }
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xffa5a6bb),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.SemiBold,
                                                fontFamily = appFontFamily
                                            )
                                        ) {
                                            append(" (No Charges)")
                                        }
                                    },
                                    modifier = Modifier.fillMaxWidth().clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = onCancelOrderClick
                                    ),
                                    letterSpacing = .02.em,
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        color = Color(0xff714fff),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = appFontFamily,
                                        letterSpacing = .03.em
                                    )
                                )
                            }
                        }
                    } else if (showCallBellIcon) {
                        Divider(thickness = 1.dp, color = Color(0xfff0f3f6))
                        // padding comes after clickable, so the 12dp above and below the label is
                        // part of the tap target.
                        Text(
                            text = "Request Callback",
                            modifier = Modifier.fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onEmergencyCall
                                )
                                .padding(top = 12.dp, bottom = 12.dp),
                            letterSpacing = .02.em,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = Color(0xff714fff),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily,
                                letterSpacing = .03.em
                            )
                        )
                    } else if (showCancel) {
                        Divider(thickness = 1.dp, color = Color(0xfff0f3f6))
                        // Here padding comes before clickable, so the 12dp above and below the row
                        // falls outside the tap target. Moving padding after clickable would
                        // enlarge the tap target.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
                                .clickable { onCancelOrderClick() }
                                .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = Color(0xfff25540),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = appFontFamily
                                        )
                                    ) {
                                        append("Cancel Booking")
                                    }
                                    withStyle(
                                        SpanStyle(
                                            color = Color(0xffa5a6bb),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = appFontFamily
                                        )
                                    ) {
                                        append(" (No Charges)")
                                    }
                                },
                                modifier = Modifier.fillMaxWidth().clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onCancelOrderClick
                                ),
                                letterSpacing = .02.em,
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = Color(0xff714fff),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    letterSpacing = .03.em
                                )
                            )
                        }
                    }
                }
            }

            // The parent column centers this label under the card. With a null service it renders
            // empty but still adds 16dp of vertical space.
            Text(
                text = service.orEmpty(), modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xff767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            )
        }
    }
}


/**
 * Each item draws its own divider above it, so the first item in a list also gets a top line.
 */
@Composable
fun ItemList(title: String?, subtitle: String?, changeType: ChangeType) {
    Divider(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
        color = Color(0XFFF0F3F6),
        thickness = 1.dp
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 13.dp, 16.dp, 13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Both halves use weight(1f), so the title and subtitle each get exactly half of the
        // padded row width.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Only ChangeType.LAB gets the lab icons; every other type uses the default ones.
            Image(
                painter = painterResource(
                    if (changeType == ChangeType.LAB) drawables.DrawableIds.labItemIcon else drawables.DrawableIds.itemIcon
                ),
                contentDescription = null
            )

            Text(
                modifier = Modifier.padding(start = 4.dp),
                style = TextStyle(
                    color = Color(0XFF0F0B28),
                    fontFamily = Regular,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                ),
                lineHeight = 15.sp,
                text = title ?: ""
            )

        }

        // Subtitle column is aligned to the end of its half
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(
                    if (changeType == ChangeType.LAB) drawables.DrawableIds.labDetailIcon else drawables.DrawableIds.detailIcon
                ),
                contentDescription = null
            )

            Text(
                modifier = Modifier.padding(start = 4.dp),
                style = TextStyle(
                    color = Color(0XFFA5A6BB),
                    fontFamily = Regular,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                ),
                overflow = TextOverflow.Ellipsis,
                lineHeight = 15.sp,
                text = subtitle ?: ""
            )
        }

    }
}

/**
 * Draws one label/amount row. The announced phrase ignores isNegative, and a null title or amount
 * is spelled out as "null", both in the phrase and in the visible amount.
 */
@Composable
fun ItemPriceLayout(
    title: String?,
    amount: String?,
    color: Color = Color(0XFF0F0B28),
    isNegative: Boolean = false,
) {

    // The whole row is read out as one phrase by accessibility services
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 8.dp)
            .semantics(mergeDescendants = true) {}
            .clearAndSetSemantics { contentDescription = "$title $amount rupees" },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // weight(1f) gives the title whatever width the amount leaves, so the amount keeps its
        // natural width and a long title wraps instead.
        Text(
            modifier = Modifier
                .weight(1f),
            style = TextStyle(
                color = color,
                fontFamily = Regular,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            ),
            text = title ?: "",
        )

        // Keeps at least 8dp between the title and the amount when the title fills its share.
        Spacer(modifier = Modifier.padding(start = 8.dp))

        // For example, amount "250" shows as "₹ 250", or "- ₹ 250" when isNegative is true.
        Text(
            style = TextStyle(
                color = color,
                fontFamily = Regular,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            ),
            text = if (isNegative) "- ₹ $amount" else "₹ $amount",
        )

    }

}


// Lab order update section: a timeline marker beside a card with the order details,
// the list of changes and a cancel action, followed by a footer line.
@Composable
fun LabOrderUpdate(
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    headline: String?,
    detail1: String?,
    detail2: String?,
    footer: String? = null,
    changeList: List<Triple<String?, String, ChangeType>>,
    isActive: Boolean,
    isProcessing: Boolean,
    onCancelOrderClick: () -> Unit

) {
    // IntrinsicSize.Min gives the Row a bounded height taken from its children, so the marker can
    // match the height of the card plus footer.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min), // ensures Row height wraps content
        verticalAlignment = Alignment.Top

    ) {
        // isProcessing takes precedence over middleCircle, so a processing order always shows the
        // PROCESSING marker. isLast is always false here, so this section never draws as the last
        // step.
        TimeLineIndicator(
            lineColor = lineColor,
            middleCircle = if (isProcessing) MiddleCircle.PROCESSING else middleCircle,
            isCompleted = isActive,
            isCurrent = false
        )

        Column (
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            Card (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 9.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = Color.White,
                elevation = 2.dp
            ) {
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp))
                ) {
                    // Null headline and details render as empty Text. Their padding still takes
                    // space, so the card layout keeps the same spacing.
                    Text(headline?:"", modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp), style = TextStyle(color = Color(0xFF0F0B28), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily(), letterSpacing = 0.02.sp))
                    Text(detail1?:"", modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp), lineHeight = 15.sp, style = TextStyle(color = Color(0xFF767787), fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily()))
                    Text(detail2?:"", modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp), lineHeight = 15.sp, style = TextStyle(color = Color(0xFF0F0B28), fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily()))

                    Spacer(modifier = Modifier.padding(top = 12.dp))

                    // An empty changeList draws no rows, and the Divider then sits straight under
                    // the 12.dp spacer.
                    for ((name, value, type) in changeList) {
                        ItemList(name, value, type)
                    }
                    Divider(
                        modifier = Modifier,
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                    // Both this Row and the Text inside it call onCancelOrderClick. The full-width
                    // Text takes taps on the label without a ripple, so the Row's ripple only
                    // shows in the 5.dp padding strips.
                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                            .clickable(onClick = onCancelOrderClick)
                            .clip(RoundedCornerShape(bottomEnd = 5.dp, bottomStart = 5.dp)),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Each span sets its own colour, so the red and grey span colours win over
                        // the colour in style. The letterSpacing argument (0.02.sp) wins over the
                        // 0.03.sp in style.
                        Text(
                            buildAnnotatedString {
                                withStyle(style = SpanStyle(color = Color(0xFFF25540), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily())) {
                                    append("Cancel Booking")
                                }
                                withStyle(style = SpanStyle(color = Color(0xFFA5A6BB), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily())) {
                                    append(" (No Charges)")
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onCancelOrderClick
                                ),
                            letterSpacing = 0.02.sp,
                            textAlign = TextAlign.Center,
                            style = TextStyle(color = Color(0xFF714FFF), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily(), letterSpacing = 0.03.sp)
                        )
                    }
                }
            }
            // A null footer still leaves 16.dp of vertical space under the card.
            Text(text = footer ?: "", modifier = Modifier.padding(top = 8.dp, bottom = 8.dp), style = TextStyle(color = Color(0xFF767787), fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily()))
        }
    }

}


// Draws the lab report details card: partner logo and name, patient, tests booked,
// order information, pickup or center details, and the lab test charges with totals.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LabReportDescription(
    model: OrderStatusViewModel = viewModel(),
    orderCard: OrderCard,
) {
    // The context is read here, during composition, because the clickable lambda below runs
    // outside composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .border(1.dp, Color(0xFFE3E3E3), RoundedCornerShape(12.dp))
            .semantics { testTagsAsResourceId = true },
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp, 20.dp)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = orderCard.partnerName ?: "" },
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(orderCard.partnerLogo)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .border(1.dp, Color(0xFFE3E3E3), RoundedCornerShape(12.dp))
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .padding(4.dp),
                    contentScale = ContentScale.Fit
                )
                Column(
                    modifier = Modifier.padding(start = 12.dp)
                ) {
                    Text(
                        text = orderCard.partnerName ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }

            // The divider has no horizontal padding, so it runs across the full card width, edge
            // to edge, unlike the content rows.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = "Patient ${orderCard.patientName}" }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_patient),
                    contentDescription = null
                )
                // Padding on an empty Spacer acts as an 8dp horizontal gap between the icon and
                // the text.
                Spacer(modifier = Modifier.padding(start = 8.dp))
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = "Patient",
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = orderCard.patientName,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        )
                    )
                }
                // The distance and location button appear only when the view model holds non-blank
                // distance text, so blank or whitespace-only text hides them completely.
                if (model.distanceOfClinicFromUserLocation.isNotBlank()) {
                    // Tapping the distance opens the clinic location
                    Column(
                        modifier = Modifier.clickable(onClick = OpenMapAtCenter(context, model)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .border(1.dp, Color(0xFF8FDF28), RoundedCornerShape(6.dp))
                                .padding(4.dp)
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_location),
                                contentDescription = null
                            )
                        }
                        Text(
                            text = model.distanceOfClinicFromUserLocation,
                            style = TextStyle(
                                color = Color(0xFF714FFF),
                                fontSize = 8.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )
                        )
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = "Tests Booked - ${orderCard.testsTypeName ?: ""}" }
            ) {
                Image(
                    painter = painterResource(
                        id = if (orderCard.testsType.equals("radiology", ignoreCase = true)) R.drawable.ic_radiology
                        else R.drawable.ic_lab_test
                    ),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.padding(start = 6.dp))
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = "Tests Booked - ${orderCard.testsTypeName ?: ""}",
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = orderCard.items.joinToString(",") { it.name },
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }

            // The order row is drawn only for a positive order ID, so zero and negative IDs hide
            // it. Unlike the other rows, it has no merged content description, so its two texts
            // are read out separately.
            if (orderCard.orderId > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_order),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.padding(start = 6.dp))
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = "Order ID :${orderCard.orderId}",
                            style = TextStyle(
                                color = Color(0xFF585969),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily
                            )
                        )
                        Text(
                            text = "Booked on: ${orderCard.bookedOnDate}",
                            style = TextStyle(
                                color = Color(0xFF0F0B28),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                                lineHeight = 15.sp
                            )
                        )
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = orderCard.pickupDateTime ?: "" }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.padding(start = 6.dp))
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = if (orderCard.testsType.equals("radiology", ignoreCase = true)) "Center Visit Date & Time" else "Pickup Date & Time",
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )
                    Text(
                        text = orderCard.pickupDateTime ?: "",
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics {
                        // A non-null address always wins over centerAddress, whatever the tests
                        // type. When both are null, a single space is used, so the row keeps a
                        // line of height and the description is never null.
                        contentDescription = orderCard.address ?: (orderCard.centerAddress ?: " ")
                    }
            ) {
                Image(
                    painter = painterResource(
                        id = if (orderCard.testsType.equals("radiology", ignoreCase = true)) R.drawable.ic_center_address
                        else R.drawable.ic_pickup_address
                    ),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.padding(start = 6.dp))
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = if (orderCard.testsType.equals("radiology", ignoreCase = true)) "Center Address" else "Pickup Address",
                        style = TextStyle(
                            color = Color(0xFF585969),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                    Text(
                        text = orderCard.address ?: (orderCard.centerAddress ?: " "),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                    )
                }
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = "Lab Test Charges" },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_charges),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.padding(start = 8.dp))
                Text(
                    text = "Lab Test Charges",
                    style = TextStyle(
                        color = Color(0xFF767787),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                )
            }

            // One price row is added per item, in list order. An empty list adds no rows between
            // the header and the divider.
            for (detail in orderCard.items) {
                // The price is cut to whole units with toInt(), which truncates toward zero rather
                // than rounding, so an mrp of 499.99 shows as "499" and 0.5 shows as "0".
                ItemPriceLayout(detail.name, detail.mrp.toInt().toString())
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )

            // The delivery row is hidden only when the cost is exactly 0.0f. A cost of 0.4 still
            // shows a row reading "0" after truncation, and negative values are shown too.
            if (orderCard.deliveryCost != 0.0f) {
                ItemPriceLayout("Delivery Cost", orderCard.deliveryCost.toInt().toString())
            }

            if (orderCard.totalDiscount != 0.0f) {
                // When discountLabel is null, the discount row takes the label "Total paid", the
                // same text as the last row. The amount is truncated like the other prices.
                ItemPriceLayout(
                    orderCard.discountLabel ?: "Total paid",
                    orderCard.totalDiscount.toInt().toString(),
                    Color(0xFF714FFF),
                    true
                )
            }
            // The total row is always drawn, even when payableByUser is zero, and it is truncated
            // to whole units.
            ItemPriceLayout("Total paid", orderCard.payableByUser.toInt().toString())

            // The spacer keeps the total row from sitting flush against the card's bottom edge.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
            )
        }
    }
}


// Main lab order status content: disclaimer, order card, the timeline header and one card per
// timeline item.
@Composable
fun LabsAppContent(
    orderStatusViewModel: OrderStatusViewModel = viewModel(),
    onConsultDoctorClick: () -> Unit,
) {
    Spacer(modifier = Modifier.height(20.dp))
    val context = LocalContext.current
    // The screen expects the view model to hold a result already. A null value throws here, and
    // any type other than NetworkResult fails the cast.
    val postDateHolder = orderStatusViewModel.postDateHolder.value!! as NetworkResult<*>
    // The payload must also be non-null and an OrderStatusNewResponse, or this throws before
    // anything below is drawn.
    val orderStatusResponse = postDateHolder.data!! as OrderStatusNewResponse
    if (orderStatusResponse.disclaimer != null) {
        Disclaimer(Modifier, disclaimerTextView = orderStatusResponse.disclaimer)
    }
    if (orderStatusResponse.orderCard != null) {
        Spacer(modifier = Modifier.height(20.dp))
        LabReportDescription(orderCard = orderStatusResponse.orderCard)
    }

    // For an empty timeline this is -1. No card is drawn in that case, and the value only reaches
    // the log line.
    val endIndex = orderStatusResponse.timeline.size - 1
    // Index of the last item in the leading run of checked timeline items.
    var completedTill = 0
    // Counting stops at the first unchecked item, so a checked item after a gap never moves
    // completedTill forward. For checked flags [true, true, false, true] the result is 1, not 3.
    // If the first item is unchecked or the list is empty, completedTill stays 0, the same value
    // as when only item 0 is checked.
    for (index in orderStatusResponse.timeline.indices) {
        if (!orderStatusResponse.timeline[index].checked) {
            break
        }
        completedTill = index
    }
    Log.d("OrderStatusActivityNew", "completedTill:$completedTill endIndex:$endIndex")
    Spacer(modifier = Modifier.height(20.dp))
    StatusTimelineHeader()
    Spacer(modifier = Modifier.height(20.dp))

    // The confirmation dialog is placed in the composition ahead of the timeline cards. The cancel
    // actions below only set the flag that shows it.
    if (orderStatusViewModel.showCancelAppointmentDialogVisibility) {
        // Confirming requests the cancellation reason dialog first and then hides this one, both
        // in the same click.
        AppointmentCancelConfirmationDialog(
            onPositiveClick = {
                orderStatusViewModel.showCancellationReasonDialog(showCancellationConcernDialog = true)
                orderStatusViewModel.showCancelAppointmentDialogVisibility = false
            },
            onNegativeClick = {
                orderStatusViewModel.showCancelAppointmentDialogVisibility = false
            }
        )
    }

    // Line color and circle state are computed from the index, completedTill and endIndex alone,
    // not from this item's own checked flag.
    orderStatusResponse.timeline.forEachIndexed { index, item ->
        val lineColor = getLineColor(index, completedTill, endIndex)
        val circleState = getCircleState(index, completedTill, endIndex)
        Log.d(
            "OrderStatusActivityNew",
            "$index:  aboveColor: ${lineColor.aboveColor} belowColor: ${lineColor.belowColor} circleValue: ${circleState.name}"
        )

        // A cardType not listed below draws nothing, but its index still counts toward
        // completedTill and endIndex.
        when (item.cardType) {
            "cartCreated" -> {
                // With details, the cart card offers a review action built from the view model's
                // cartId and this item's testsType. Without details it is a plain row.
                if (item.showDetails) {
                    CartCreated(
                        title = item.title,
                        items = item.tests,
                        subtitle = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        onPlaceOrderClick = {
                            openReviewTest(
                                context, orderStatusViewModel.cartId,
                                item.testsType
                            )
                        },
                        isCompleted = item.checked,
                        isProcessing = item.showDetails
                    )
                } else {
                    TimeLineItem(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        isCurrent = item.showDetails,
                        isActive = item.checked
                    )
                }
            }

            "orderPlaced" -> {
                TimeLineItem(
                    title = item.title,
                    subtitle = item.infoText,
                    description = item.dateTime,
                    lineColor = lineColor,
                    middleCircle = circleState,
                    isCurrent = item.showDetails,
                    isActive = item.checked
                )
            }

            "cancelled" -> {
                OrderCancelled(
                    text = item.title,
                    subtitle = item.reason,
                    description = item.dateTime,
                    lineColor = lineColor,
                    middleCircle = circleState
                )
            }

            "prescriptionUploaded" -> {
                TimeLineItem(
                    title = item.title,
                    subtitle = item.infoText,
                    description = item.dateTime,
                    lineColor = lineColor,
                    middleCircle = circleState,
                    isCurrent = item.showDetails,
                    isActive = item.checked
                )
            }

            "prescriptionRejected" -> {
                PrescriptionRejected(
                    message = item.title,
                    reasonText = item.infoText,
                    lineColor = lineColor,
                    middleCircle = circleState,
                    onReUploadPrescription = {
                        openUploadPrescription(
                            context
                        )
                    },
                    showTimeLine = item.checked
                )
            }

            "digitisationCompleted" -> {
                TimeLineItem(
                    title = item.title,
                    subtitle = item.infoText,
                    description = item.dateTime,
                    lineColor = lineColor,
                    middleCircle = circleState,
                    isCurrent = item.showDetails,
                    isActive = item.checked
                )
            }

            "partnerConfirmed" -> {
                // Without details the partner step is a plain row. With details it shows the delay
                // card first, then a change summary if anything changed, and otherwise the
                // confirmation card.
                if (!item.showDetails) {
                    TimeLineItem(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        isCurrent = item.showDetails,
                        isActive = item.checked
                    )
                } else {
                    run {
                        if (item.isDelayed) {
                            // Only the partner step turns on the CTA button and wires cancel to
                            // the confirmation dialog. The pickup and processing steps pass false
                            // with an empty callback.
                            InconvenienceIsRegretted(
                                line1 = item.title,
                                line2 = item.infoText,
                                service = item.dateTime,
                                lineColor = lineColor,
                                middleCircle = circleState,
                                onEmergencyCall = { orderStatusViewModel.connectToExecutive() },
                                showCallBellIcon = item.showEmergencyButtonCall,
                                showTopLine = item.checked,
                                isProcessing = item.showDetails,
                                showCancel = true,
                                onCancelOrderClick = {
                                    orderStatusViewModel.showCancelAppointmentDialogVisibility = true
                                }
                            )
                        } else {
                            // Each Triple holds the new value, the old value and the kind of
                            // change. When both time and partner changed, the slot change comes
                            // before the lab change. With neither, the list is empty and the plain
                            // confirmation card is used instead.
                            val listOfChanges: List<Triple<String?, String, ChangeType>> =
                                if (item.oldTime != null && item.oldPartnerName != null) {
                                    listOf(
                                        Triple(item.newTime, item.oldTime, ChangeType.SLOT),
                                        Triple(
                                            item.newPartnerName,
                                            item.oldPartnerName,
                                            ChangeType.LAB
                                        )
                                    )
                                } else if (item.oldTime != null) {
                                    listOf(Triple(item.newTime, item.oldTime, ChangeType.SLOT))
                                } else if (item.oldPartnerName != null) {
                                    listOf(
                                        Triple(
                                            item.newPartnerName,
                                            item.oldPartnerName,
                                            ChangeType.LAB
                                        )
                                    )
                                } else {
                                    listOf()
                                }
                            if (listOfChanges.isNotEmpty()) {
                                LabOrderUpdate(
                                    lineColor = lineColor,
                                    middleCircle = circleState,
                                    headline = item.title,
                                    detail1 = item.infoText,
                                    detail2 = item.reason,
                                    footer = item.dateTime,
                                    changeList = listOfChanges,
                                    isActive = item.checked,
                                    isProcessing = item.showDetails,
                                    onCancelOrderClick = {
                                        orderStatusViewModel.showCancelAppointmentDialogVisibility = true
                                    }
                                )
                            } else {
                                // This card takes its circle from item.checked alone, COMPLETED or
                                // PROCESSING, rather than from the circleState computed for its
                                // timeline position.
                                val circleValue =
                                    if (item.checked) MiddleCircle.COMPLETED else MiddleCircle.PROCESSING
                                PartnerConfirmation(
                                    item.title,
                                    item.infoText,
                                    item.dateTime,
                                    lineColor,
                                    circleValue,
                                    {
                                        orderStatusViewModel.showCancelAppointmentDialogVisibility = true
                                    },
                                    true
                                )
                            }
                        }
                    }
                }
            }

            "samplePickUp" -> {
                run {
                    if (item.showDetails) {
                        if (item.isDelayed) {
                            // The delayed pickup card always shows the PROCESSING circle, whatever
                            // circleState says. Its CTA button is off, so it passes no cancel
                            // action.
                            InconvenienceIsRegretted(
                                line1 = item.title,
                                line2 = item.infoText,
                                service = item.dateTime,
                                lineColor = lineColor,
                                middleCircle = MiddleCircle.PROCESSING,
                                onEmergencyCall = { orderStatusViewModel.connectToExecutive() },
                                showCallBellIcon = item.showEmergencyButtonCall,
                                showTopLine = item.checked,
                                isProcessing = item.showDetails,
                                showCancel = false,
                                onCancelOrderClick = {}
                            )
                        } else {
                            // "Yes" always reports the sample as collected. "No" reports false
                            // only when showNotYet is set, and otherwise tapping it does nothing.
                            SamplePickUpCard(
                                title = item.title,
                                body = item.infoText,
                                detailText = item.questionToAsk,
                                footerText = item.dateTime,
                                lineColor = lineColor,
                                middleCircle = circleState,
                                showDetail = item.showIsCollectedQuestion,
                                onPositiveButtonClick = {
                                    requestSamplePickUp(status = true, model = orderStatusViewModel)
                                },
                                onNegativeButtonClick = {
                                    if (item.showNotYet) {
                                        requestSamplePickUp(status = false, model = orderStatusViewModel)
                                    }
                                },
                                isActive = item.checked,
                                isProcessing = item.showDetails,
                                isNegativeHighlighted = item.showNotYet
                            )
                        }
                    } else {
                        TimeLineItem(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = circleState,
                            isCurrent = item.showDetails,
                            isActive = item.checked
                        )
                    }
                }
            }

            "sampleProcessing" -> {
                run {
                    // A delayed item gets the delay card only when details are shown too.
                    // Otherwise it falls back to the plain timeline row, even while delayed.
                    if (item.isDelayed && item.showDetails) {
                        InconvenienceIsRegretted(
                            line1 = item.title,
                            line2 = item.infoText,
                            service = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = circleState,
                            onEmergencyCall = { orderStatusViewModel.connectToExecutive() },
                            showCallBellIcon = item.showEmergencyButtonCall,
                            showTopLine = item.checked,
                            isProcessing = item.showDetails,
                            showCancel = false,
                            onCancelOrderClick = {}
                        )
                    } else {
                        TimeLineItem(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = circleState,
                            isCurrent = item.showDetails,
                            isActive = item.checked
                        )
                    }
                }
            }

            "copay" -> {
                // The copay card pays against the view model's orderId and shows the pending
                // amount and reason instead of infoText.
                if (item.showDetails) {
                    PayCopay(
                        amount = item.pendingCopayAmount,
                        note = item.pendingReason,
                        title = item.title,
                        subtitle = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        makePayment = { openCoPayPayment(context, orderStatusViewModel.orderId) },
                        isCurrent = item.checked,
                        isProcessing = item.showDetails
                    )
                } else {
                    TimeLineItem(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        isCurrent = item.showDetails,
                        isActive = item.checked
                    )
                }
            }

            "partialReportGenerated" -> {
                run {
                    if (item.showDetails) {
                        // The partial report card never shows the feedback reasons, and it
                        // receives no line color, circle state or download action.
                        ReportGenerated(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            showFeedback = false,
                            orderid = item.event,
                            reportUrl = item.reportUrl,
                            isConsult = item.showReportButton,
                            consultNote = item.description
                        )
                    } else {
                        TimeLineItem(
                            title = item.title,
                            subtitle = item.infoText,
                            description = item.dateTime,
                            lineColor = lineColor,
                            middleCircle = circleState,
                            isCurrent = item.showDetails,
                            isActive = item.checked
                        )
                    }
                }
            }

            "delivered" -> {
                if (item.showDetails) {
                    // Feedback reasons are shown only when the item asks for feedback and the view
                    // model has at least one reason to offer.
                    val showAsCheckedReason =
                        item.askFeedback && orderStatusViewModel.originalReasonList.isNotEmpty()
                    // downloadReport asserts that reportUrl is non-null only when it is invoked.
                    // bookPrivateListing asserts that orderCard is non-null when tapped, even
                    // though the order card is optional above. onConsultDoctorClick runs before
                    // the consultation list opens.
                    ReportGenerated(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        showFeedback = showAsCheckedReason,
                        reportUrl = item.reportUrl,
                        onDownload = {
                            openReportUrl(
                                context = context,
                                item.reportUrl!!
                            )
                        },
                        consultNote = item.description,
                        onConsult = {
                            onConsultDoctorClick()
                            openConsultationList(
                                context = context,
                                isLabConsultSponsor = orderStatusResponse.orderCard!!.isLabConsultSponsor,
                                orderId = orderStatusViewModel.orderId,
                                patientName = orderStatusResponse.orderCard.patientName
                            )
                        },
                        orderid = item.event,
                        isConsult = item.showReportButton
                    )
                } else {
                    TimeLineItem(
                        title = item.title,
                        subtitle = item.infoText,
                        description = item.dateTime,
                        lineColor = lineColor,
                        middleCircle = circleState,
                        isCurrent = item.showDetails,
                        isActive = item.checked
                    )
                }
            }

            else -> {
            }
        }
    }
    // Together with the box below, this leaves 122 dp of empty space after the last card.
    Spacer(modifier = Modifier.height(22.dp))
    Box(
        modifier = Modifier.height(100.dp)
    )
}


// Cancelled-order step of the order status time line: indicator on the left,
// highlighted card with title and optional subtitle, then an optional description.
@Composable
fun OrderCancelled(
    text: String?,
    subtitle: String? = null,
    description: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle
) {
    // IntrinsicSize.Min gives the row a height equal to its tallest child's minimum intrinsic
    // height, so the indicator gets a bounded height matching the card plus description.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        TimeLineIndicator(
            lineColor = lineColor,
            middleCircle = middleCircle,
            isCompleted = false
        )

        // End alignment only affects the description, since it is the one child not filling the
        // width; it sits at the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.End
        ) {
            // A null title likewise becomes an empty string, so the card is drawn even without a
            // title.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color(0xFFFFF3EF),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)

            ) {
                // Title
                Text(
                    text = text ?: "",
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 14.sp,
                        fontFamily = AppFontFamilies.fontFamily(),
                        fontWeight = FontWeight.Bold
                    ),
                    letterSpacing = 0.02.em,
                    modifier = Modifier.fillMaxWidth()
                )

                // A null or blank subtitle skips this Text entirely, so its 2dp top gap is not
                // added either.
                if (subtitle != null && subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontFamily = AppFontFamilies.fontFamily(),
                            fontWeight = FontWeight.Normal,
                            lineHeight = 15.sp
                        ),
                        letterSpacing = 0.03.em,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp)
                    )
                }
            }
            // This Text is always composed: a null description becomes an empty string, and its
            // 8dp top and bottom padding still applies.
            Text(
                text = description ?: "",
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontFamily = AppFontFamilies.fontFamily(),
                    fontWeight = FontWeight.Normal
                ),
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
            )
        }
    }
}


// Partner confirmation step of the order timeline: a timeline marker next to a bordered card
// with a title, a subtitle and an optional cancel-booking action, followed by an optional note.
@Composable
fun PartnerConfirmation(
    title: String?,
    subtitle: String?,
    note: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    onCancelOrderClick: () -> Unit,
    showCancel: Boolean
) {
    // IntrinsicSize.Min bounds the row to its content's minimum intrinsic height, so the timeline
    // marker gets a finite height that matches the card column beside it.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(IntrinsicSize.Min)) {

        TimeLineIndicator(lineColor = lineColor, middleCircle = middleCircle, isCompleted = false)

        // The 9.dp start padding is the gap between the timeline marker and the card.
        Column(
            Modifier.fillMaxWidth().padding(start = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The border uses the same 12.dp radius as the card shape, so the outline follows the
            // rounded corners.
            Card(
                modifier = Modifier.fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                elevation = 2.dp
            ) {
                // Title and subtitle
                Column {
                    // A null title becomes an empty string. Its padding is still laid out, so the
                    // card keeps its height.
                    Text(
                        text = title ?: "",
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 5.dp),
                        letterSpacing = 0.02.sp,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    )

                    // A null subtitle renders as empty text and still takes its 12.dp bottom
                    // padding.
                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                        lineHeight = 15.sp,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    )

                    // Show Cancel option only if needed
                    if (showCancel) {
                        // The divider is drawn only together with the cancel row, so a card
                        // without the cancel action has no trailing separator.
                        Divider(Modifier, color = Color(0xFFF0F3F6), thickness = 1.dp)
                        // The padding comes before clickable, so the 16.dp strips above and below
                        // are not tappable. The clip comes after clickable, so it does not bound
                        // the ripple.
                        Row(
                            Modifier.fillMaxWidth()
                                .padding(vertical = 16.dp)
                                .clickable(onClick = onCancelOrderClick)
                                .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // Both spans together cover every appended character, so the
                            // 0xFF714FFF color in the TextStyle never shows. The explicit
                            // letterSpacing of 0.02.sp takes precedence over the 0.03.sp in the
                            // style.
                            Text(
                                text = buildAnnotatedString {
                                    // Both spans use the same size and weight and differ only in
                                    // color.
                                    withStyle(
                                        style = SpanStyle(
                                            color = Color(0xFFF25540),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = appFontFamily
                                        )
                                    ) {
                                        append("Cancel Booking")
                                    }
                                    withStyle(
                                        style = SpanStyle(
                                            color = Color(0xFFA5A6BB),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            fontFamily = appFontFamily
                                        )
                                    ) {
                                        append(" (No Charges)")
                                    }
                                },
                                modifier = Modifier.fillMaxWidth().clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onCancelOrderClick
                                ),
                                letterSpacing = 0.02.sp,
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = Color(0xFF714FFF),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    letterSpacing = 0.03.sp
                                )
                            )
                        }
                    }
                }
            }

            // Optional note below the card
            Text(
                text = note ?: "",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            )
        }
    }
}


/**
 * Draws one timeline step for a copay: the indicator on the left, and a card with the amount and a
 * pay action on the right. The note and subtitle appear only as text, and the card's height drives
 * the step's height.
 */
@Composable
fun PayCopay(
    amount: Int,
    note: String?,
    title: String?,
    subtitle: String? = null,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    makePayment: () -> Unit,
    isCurrent: Boolean,
    isProcessing: Boolean
) {
    // The row takes its content's minimum intrinsic height, so children that fill max height, such
    // as a timeline line, stretch exactly to the card plus subtitle instead of being unbounded.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        // isProcessing wins over middleCircle, so a step that is processing always shows the
        // PROCESSING circle, whatever circle the caller passed.
        TimeLineIndicator(lineColor, if (isProcessing) MiddleCircle.PROCESSING else middleCircle, isCurrent)
        // Starts collapsed. remember keeps it only while this call stays in composition, so it
        // resets when the step leaves composition or the activity is recreated.
        val expanded = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 9dp start padding separates the card from the timeline indicator.
            Box(modifier = Modifier.fillMaxWidth().padding(start = 9.dp)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp))
                ) {
                    Text(
                        text = title ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            letterSpacing = 0.02.sp
                        )
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 20.dp, end = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = "Copay Payable",
                                style = TextStyle(
                                    color = Color(0xFF1F1F1F),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily,
                                    letterSpacing = 0.03.sp
                                )
                            )
                            // The icon toggles the note shown below the card
                            Image(
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = null,
                                modifier = Modifier.clickable {
                                    expanded.value = !expanded.value
                                }
                            )
                        }
                        // Shows the raw Int with no grouping or decimals, so 1500 renders as "₹
                        // 1500".
                        Text(
                            text = "₹ $amount",
                            style = TextStyle(
                                color = Color(0xFF0F0B28),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily,
                                letterSpacing = 0.03.sp
                            )
                        )
                    }
                    Divider(
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                    // Clickable comes before padding, so the padded strip is tappable too. With
                    // indication null there is no ripple. The explicit letterSpacing argument
                    // overrides the style's, so 0.02.sp applies.
                    Text(
                        text = "Make Payment",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = makePayment
                            )
                            .padding(top = 16.dp, bottom = 12.dp),
                        letterSpacing = 0.02.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF714FFF),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            letterSpacing = 0.03.sp
                        )
                    )
                }

                // Inside the Box this is stacked over the card, from 8dp below its top, rather
                // than placed after it.
                if (expanded.value) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .background(Color(0xFFF4F0FF), RoundedCornerShape(12.dp)),
                        color = Color(0xFFF4F0FF),
                        elevation = 2.dp
                    ) {
                        // A null note still opens an empty padded bubble when the icon is tapped.
                        Text(
                            text = note ?: "",
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            style = TextStyle(
                                color = Color(0xFF4E4E4E),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Light,
                                fontFamily = appFontFamily,
                                letterSpacing = 0.02.sp,
                                lineHeight = 15.sp
                            )
                        )
                    }
                }
            }

            // A null subtitle still renders empty text, so its 8dp top and bottom padding always
            // reserve space.
            Text(
                text = subtitle ?: "",
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            )
        }
    }
}


/**
 * Shows a rejected-prescription card beside the timeline, with its Re-Upload action inside the
 * card and the optional description below it.
 */
@Composable
fun PrescriptionRejected(
    message: String?,
    reasonText: String?,
    description: String? = null,
    lineColor : LineColor,
    middleCircle : MiddleCircle,
    onReUploadPrescription: () -> Unit,
    showTimeLine: Boolean
) {
    // IntrinsicSize.Min gives the row a bounded height equal to its content, so the timeline
    // column can stretch to match the card plus the note.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(IntrinsicSize.Min)) {

        TimeLineIndicator(lineColor ,middleCircle , showTimeLine, true)

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
            // Message Card
            Card(
                modifier = Modifier
                    .fillMaxWidth().padding(start = 9.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = Color.White,
                elevation = 2.dp
            ) {
                // The border uses the same 12dp shape as the Card, so its outline follows the
                // card's rounded corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Color(0xFFFF754C), RoundedCornerShape(12.dp))
                ) {

                    // A null message renders as empty text but keeps its padding, so the card
                    // layout does not shift.
                    Text(
                        text = message ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = appFontFamily,
                            letterSpacing = 0.02.sp,
                        )
                    )

                    Text(
                        text = reasonText ?: "",
                        modifier = Modifier.padding(start = 16.dp, top = 5.dp, end = 16.dp),
                        lineHeight = 15.sp,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 10.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = appFontFamily
                        )
                    )

                    Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))

                    Divider(
                        modifier = Modifier,
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )

                    Text(
                        text = "Re-Upload Prescription",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onReUploadPrescription() }
                            .padding(top = 16.dp, bottom = 5.dp),
                        letterSpacing = 0.02.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF714FFF),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = appFontFamily,
                            letterSpacing = 0.03.sp,
                        )
                    )
                }

            }

            // Bottom note
            Text(
                text = description?:"",
                modifier = Modifier.padding(top = 8.dp , bottom = 8.dp),
                style = TextStyle(
                    color = Color(0xFF767787),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = appFontFamily
                )
            )

        }

    }
}


/**
 * A blocking progress dialog; the caller hides it by no longer composing it.
 */
@Composable
fun ProgressDialog(message: String?) {
    // The empty onDismissRequest means a back press, although enabled, closes nothing. Outside
    // clicks are ignored as well, so the dialog stays until the caller removes it.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(horizontal = 32.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(
                color = Color(0xFF714FFF)
            )

            // Inside a Row, the padding on an empty Spacer gives a 32dp horizontal gap between the
            // indicator and the text.
            Spacer(modifier = Modifier.padding(start = 32.dp))

            Text(
                text = message ?: "",
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    color = Color(0xFF0F0B28),
                    fontFamily = appFontFamily,
                    letterSpacing = 0.25.sp
                )
            )
        }
    }
}


@Composable
fun ReasonItem(feedBackReason: OrderStatusViewModel.GoodAndBadTags, onReasonSelect: (OrderStatusViewModel.GoodAndBadTags) -> Unit) {
    // One read drives both the border colour and whether the tick is drawn, so the two always
    // agree.
    val isSelected = feedBackReason.isSelected.value

    // The Row is inset 8dp inside this Box, so the tick aligned to the Box's top end overlaps the
    // Row's rounded corner instead of sitting inside the border.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 8.dp, end = 8.dp, top = 10.dp)
    ) {

        // Clip comes before clickable so the press ripple stays within the 12dp rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 8.dp)
                .border(
                    width = 1.dp,
                    color = if (isSelected) Color(0xff714fff) else Color(
                        0xffe3e3e3
                    ),
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    onReasonSelect(feedBackReason)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null reason renders as an empty label.
            Text(
                text = feedBackReason.reason ?: "",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 13.dp),
                style = TextStyle(
                    color = Color(0xff302e6b),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily()
                )
            )
        }
        // Selection marker drawn over the item's top end corner
        if (isSelected) {
            Image(
                painter = painterResource(CommonDrawableIds.ic_selected_tick),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopEnd
            )
        }
    }

}
@Composable
fun ReasonList(model: OrderStatusViewModel=viewModel()){
    for(i in model.reasons) {

        // Runs on every composition of the list, once per reason.
        Log.d("mytag", "reason: $i")
        // The callback argument is the same item as i; selection changes go through the model, not
        // this item.
        ReasonItem(i){j->
            model.changeCheckedStatus(i)

        }
    }
}


/*
 * Timeline step for a generated report: a marker with a vertical line on the left and,
 * on the right, a card with the report text, the optional feedback UI and the
 * download and consult actions, followed by a description line.
 */
@Composable
fun ReportGenerated(
    title: String?,
    subtitle: String?,
    description: String?,
    showFeedback: Boolean,
    reportUrl: String?,
    onDownload: () -> Unit = {},
    consultNote: String?,
    onConsult: () -> Unit = {},
    orderid: String? = null,
    isConsult: Boolean
) {
    // IntrinsicSize.Min sizes the row to its content's minimum intrinsic height, so the left
    // column's fillMaxHeight gives the timeline line a bounded height that spans the card plus the
    // description below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        // Timeline marker and connecting line
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_report_generated),
                contentDescription = null,
                modifier = Modifier.padding(top = 10.dp)
            )
            // The line takes whatever height is left under the marker. Padding comes before
            // background, so the 8dp gap above the line stays unpainted.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(Color.LightGray, RoundedCornerShape(10.dp))
                    .width(2.dp)
                    .fillMaxHeight()
            ) {}
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp)
        ) {
            // The border and the card shape both use 12dp corners, so the outline follows the
            // clipped card edge.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                elevation = 2.dp
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {

                    if (showFeedback) {
                        // orderid is passed through as given and may be null.
                        FeedBackUI(orderid)
                    }

                    // A null title renders as an empty string, but its padding still takes up
                    // space. The same applies to subtitle and description.
                    Text(
                        text = title ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 5.dp),
                        letterSpacing = 0.02.em,
                        style = TextStyle(
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp,
                            color = Color(0xFF0F0B28),

                            )
                    )

                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        letterSpacing = 0.03.em,
                        style = TextStyle(
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 10.sp,
                            lineHeight = 15.sp,
                            color = Color(0xFF767787)
                        )
                    )

                    // Download Button

                    if (reportUrl != null) {
                        // Background is painted before clip, and clip comes before clickable, so
                        // the press feedback is confined to the 12dp rounded shape. The button
                        // appears only when reportUrl is non-null. Its colour and label switch on
                        // isConsult.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 16.dp)
                                .background(
                                    color = if (isConsult) Color(0xFF714FFF) else Color(0xFFE2DFF6),
                                    shape = RoundedCornerShape(12.dp)
                                )
                                .clip(RoundedCornerShape(12.dp))
                                .clickable {
                                    // The box stays clickable in both states, but onDownload runs
                                    // only when isConsult is true. Otherwise a tap does nothing,
                                    // and the label asks the user to consult a doctor first.
                                    if (isConsult) onDownload()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = if (isConsult) "Download Report" else "Consult Doctor to Download",
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                letterSpacing = 0.25.em,
                                style = TextStyle(
                                    fontFamily = appFontFamily,
                                    fontWeight = FontWeight.W600,
                                    fontSize = 12.sp,
                                    color = Color.Black
                                )
                            )
                        }
                    }

                    // A null consultNote hides the note, both dividers and the Consult Doctor
                    // action, so onConsult cannot be reached in that case.
                    if (consultNote != null) {
                        // Divider
                        Divider(
                            color = Color(0xFFF0F3F6),
                            thickness = 1.dp,
                            modifier = Modifier.fillMaxWidth()
                        )

                        Text(
                            text = consultNote,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            letterSpacing = 0.02.em,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 10.sp,
                                lineHeight = 15.sp,
                                color = Color(0xFF767787)
                            )
                        )

                        // Divider
                        Divider(
                            color = Color(0xFFF0F3F6),
                            thickness = 1.dp,
                            modifier = Modifier.fillMaxWidth()
                        )

                        // indication = null removes the press ripple. The interaction source is
                        // remembered so it stays the same across recompositions.
                        Text(
                            text = "Consult Doctor",
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onConsult
                                ),
                            letterSpacing = 0.02.em,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Bold,
                                fontSize = 12.sp,
                                lineHeight = 18.sp,
                                color = Color(0xFF714FFF)
                            )
                        )
                    }
                    // This condition holds only when the card would contain just the title and
                    // subtitle. The spacer then adds 12dp under the subtitle's 8dp bottom padding,
                    // giving a 20dp gap to the card edge.
                    if(!showFeedback && consultNote == null && reportUrl == null) {
                        Spacer(modifier = Modifier.fillMaxWidth()
                            .height(12.dp))
                    }
                }
            }

            // The description sits outside the card, below it, and its height counts toward the
            // timeline line's length.
            Text(
                text = description ?: "",
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp),
                style = TextStyle(
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    fontSize = 10.sp,
                    color = Color(0xFF767787)
                )
            )
        }
    }

}


@Composable
fun SamplePickUpCard(
  title: String?,
  body: String?,
  detailText: String?,
  footerText: String? = null,
  lineColor: LineColor,
  middleCircle: MiddleCircle,
  showDetail: Boolean,
  onPositiveButtonClick: () -> Unit,
  onNegativeButtonClick: () -> Unit,
  isActive: Boolean,
  isProcessing: Boolean,
  isNegativeHighlighted: Boolean,
) {
  // IntrinsicSize.Min bounds the row to its content's minimum intrinsic height, so children that
  // fill the height (such as the timeline indicator) stretch to match the card and footer column
  // instead of being unbounded.
  Row(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(IntrinsicSize.Min)
  ) {
    // A processing card always shows the spinner in the timeline
    TimeLineIndicator(
      lineColor,
      if (isProcessing) MiddleCircle.PROCESSING else middleCircle,
      isActive
    )

    Column(
      modifier = Modifier.fillMaxWidth().padding(start = 9.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The border uses the same 12dp shape as the card so its outline follows the rounded
      // corners; changing one without the other leaves mismatched corners.
      Card(
        modifier =
          Modifier.fillMaxWidth().border(1.dp, Color(0xFF714FFF), RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp
      ) {
        Column {
          // A null title renders as empty text but keeps its padding, so the card layout does not
          // shift.
          Text(
            text = title ?: "",
            modifier =
              Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 5.dp),
            letterSpacing = 0.02.sp,
            style =
              TextStyle(
                color = Color(0xFF0F0B28),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily()
              )
          )
          Text(
            text = body ?: "",
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            letterSpacing = 0.02.sp,
            style =
              TextStyle(
                color = Color(0xFF767787),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily()
              )
          )

          // Confirmation section with the yes/no answers
          if (showDetail) {
            Divider(modifier = Modifier.fillMaxWidth(), color = Color(0xFFF0F3F6), thickness = 1.dp)
            // A null detailText shows a single space, whereas the other texts fall back to an
            // empty string.
            Text(
              text = detailText ?: " ",
              modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
              letterSpacing = 0.02.sp,
              style =
                TextStyle(
                  color = Color(0xFF0F0B28),
                  fontSize = 12.sp,
                  fontWeight = FontWeight.Bold,
                  fontFamily = appFontFamily()
                )
            )
            Divider(modifier = Modifier.fillMaxWidth(), color = Color(0xFFF0F3F6), thickness = 1.dp)
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)) {
              // weight(1f) on both answers splits the row evenly. indication = null removes the
              // ripple, and each answer remembers its own interaction source.
              Text(
                text = "Yes, on time!",
                modifier =
                  Modifier.weight(1f)
                    .clickable(
                      interactionSource = remember { MutableInteractionSource() },
                      indication = null,
                      onClick = onPositiveButtonClick
                    ),
                letterSpacing = 0.02.sp,
                textAlign = TextAlign.Center,
                style =
                  TextStyle(
                    color = Color(0xFF714FFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily()
                  )
              )
              // Only the negative answer changes colour, turning red when isNegativeHighlighted;
              // the positive answer is always the accent purple.
              Text(
                text = "No, not yet!",
                modifier =
                  Modifier.weight(1f)
                    .clickable(
                      interactionSource = remember { MutableInteractionSource() },
                      indication = null,
                      onClick = onNegativeButtonClick
                    ),
                letterSpacing = 0.02.sp,
                textAlign = TextAlign.Center,
                style =
                  TextStyle(
                    color = if (isNegativeHighlighted) Color(0xFFF25540) else Color(0xFF767787),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily()
                  )
              )
            }
          }
        }
      }

      // The footer is always composed, even when footerText is null, so the 8dp top and bottom
      // padding below the card stays in place.
      Text(
        text = footerText ?: "",
        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
        style =
          TextStyle(
            color = Color(0xFF767787),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = appFontFamily()
          )
      )
    }
  }
}

@Composable
fun StatusTimelineHeader(modifier: Modifier = Modifier) {
  // The row is merged into one accessibility node whose semantics are replaced by the heading role
  // alone.
  Row(
    modifier =
      modifier
        .fillMaxWidth()
        .padding(start = 20.dp, end = 20.dp)
        .semantics(mergeDescendants = true) {}
        .clearAndSetSemantics { heading() },
    verticalAlignment = Alignment.CenterVertically
  ) {
    // A null contentDescription marks the icon as decorative to accessibility services.
    Image(
      painter = painterResource(id = CommonDrawableIds.ic_status_timeline),
      contentDescription = null
    )
    Text(
      text = "Status Timeline",
      modifier = Modifier.padding(start = 10.dp),
      style =
        TextStyle(
          color = Color(0xFF0F0B28),
          fontSize = 14.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = appFontFamily()
        )
    )
  }
}


/**
 * Shows a modal confirming a ticket was raised. The one callback serves both the button and back
 * press, so the caller must stop composing this dialog inside it, or the dialog stays on screen.
 */
@Composable
fun TicketRaisedDialog(onPositiveClick: () -> Unit) {

    // Back press goes through onPositiveClick, the same path as "Got it". A tap outside is
    // ignored, so the dialog never closes without calling the callback.
    Dialog(
        onDismissRequest = { onPositiveClick() }, properties = DialogProperties(
            dismissOnBackPress = true, dismissOnClickOutside = false
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White, shape = RoundedCornerShape(12.dp))
        ) {


            Row(
                modifier = Modifier.padding(start = 24.dp, top = 26.dp, end = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Image(
                    painter = painterResource(id = R.drawable.ic_ticket_raised), contentDescription = null
                )
                Text(

                    text = "Ticket Raised",
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        color = Color(0xFF332B6B),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily(),
                        letterSpacing = 0.02.em,
                        lineHeight = 21.sp
                    )
                )
            }

            Spacer(modifier = Modifier.height(14.dp))
            Text(

                text = "We have raised a ticket on this matter. A member from our team will contact you soon.",
                modifier = Modifier.padding(horizontal = 24.dp),
                style = TextStyle(
                    color = Color(0xFF332B6B),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily(),
                    letterSpacing = 0.02.em
                )
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(23.dp)
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFF0F3F6),
                thickness = 1.dp
            )

            // clickable comes before padding so the 15dp and 16dp padding is part of the touch and
            // ripple area. Swapping the order would shrink the target to the text height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onPositiveClick)
                    .padding(top = 15.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(

                    text = "Got it",
                    style = TextStyle(
                        color = Color(0xFF332B6B),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily(),
                        letterSpacing = 0.02.em
                    )
                )
            }

        }

    }

}

@Composable
fun TimeLineIndicator(
    lineColor: LineColor, middleCircle: MiddleCircle, isCompleted: Boolean, isCurrent: Boolean = false
) {
    // Fills the parent's height so the connector line below the icon can stretch to the bottom of
    // the timeline row.
    Column(
        modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Precedence is isCurrent, then isCompleted, then middleCircle. middleCircle only picks
        // the icon when both flags are false, so a current step shows ic_current even if it is
        // also completed.
        val id = when {
            isCurrent -> R.drawable.ic_current
            isCompleted -> R.drawable.ic_completed
            else -> when (middleCircle) {
                MiddleCircle.COMPLETED -> R.drawable.ic_completed
                MiddleCircle.PROCESSING -> R.drawable.ic_processing
                MiddleCircle.UPCOMING -> R.drawable.ic_upcoming
            }
        }
        Image(
            painter = painterResource(id = id), contentDescription = null, modifier = Modifier.padding(top = 10.dp)
        )
        // Only the colour below the indicator is used here. TRANSPARENT still lays out the 2dp
        // line but draws nothing.
        val colorId: Color = when (lineColor.belowColor) {
            LineColorType.GREY -> Color(0xFFE3E3E3)
            LineColorType.BLUE -> Color(0xFFCFC8FF)
            LineColorType.TRANSPARENT -> Color.Transparent
        }

        // Vertical connector line below the indicator
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(
                    color = colorId, shape = RoundedCornerShape(10.dp)
                )
                .width(2.dp)
                .fillMaxHeight()
        )

    }
}


@Composable
fun TimeLineItem(
    title: String?,
    subtitle: String?,
    description: String?,
    lineColor: LineColor,
    middleCircle: MiddleCircle,
    isCurrent: Boolean, // Shows the processing circle and the subtitle
    isActive: Boolean // Passed to the timeline indicator
) {
    // Min intrinsic height gives the row a bounded height equal to its content, so the indicator
    // can stretch alongside the card and description instead of taking an unbounded height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(IntrinsicSize.Min)
    ) {
        // The current step always shows PROCESSING, whatever middleCircle says; isLast is always
        // false from this item.
        TimeLineIndicator(
            lineColor = lineColor,
            middleCircle = if (isCurrent) MiddleCircle.PROCESSING else middleCircle,
            isCompleted = isActive,
            isCurrent = false
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFF5F5FF), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // A null title still renders as an empty line. The current step is styled like
                // completed ones; only non-current UPCOMING steps get the lighter weight and grey
                // color.
                Text(
                    text = title ?: "",
                    fontFamily = AppFontFamilies.Poppins(),
                    fontSize = 12.sp,
                    fontWeight = if (isCurrent) FontWeight.Medium else if (middleCircle == MiddleCircle.UPCOMING) FontWeight.Normal else FontWeight.Medium,
                    color = if (isCurrent) Color(0xFF0F0B28) else if (middleCircle == MiddleCircle.UPCOMING) Color(
                        0xFF767787
                    ) else Color(0xFF0F0B28),
                    letterSpacing = 0.02.em,
                    modifier = Modifier
                        .fillMaxWidth()
                )

                // The subtitle appears only for the current step and only when it has non-blank
                // text; the null check also smart-casts it to String.
                if (!subtitle.isNullOrBlank() && isCurrent) {

                    Text(
                        text = subtitle,
                        fontFamily = AppFontFamilies.Poppins(),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = Color(0xFF767787),
                        letterSpacing = 0.03.em,
                        lineHeight = 15.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp)
                    )
                }
            }

            // The description sits below the tinted card, not inside it, and keeps its 8.dp
            // padding even when null or empty.
            Text(
                text = description ?: "",
                fontFamily = AppFontFamilies.Poppins(),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color(0xFF767787),
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
            )
        }
    }
}
