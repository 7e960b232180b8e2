package com.example.labs_packages.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.labs_packages.viewmodels.OrderStatusViewModel
import com.melsania.helper.ratingbar.BaseRatingBar
import app.resources.ids.CommonDrawableIds
import labresources.DrawableIds
import typography.appFontFamily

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
fun FeedBackUI(cartId: String, model: OrderStatusViewModel = viewModel()){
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
                        model.updateRating(rating)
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
                onValueChange = { model.updateFeedbackText(it) },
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
