package app.reimbursement.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melsania.helper.network.NetworkResult
import com.melsania.reimbursement.model.ContactCard
import com.melsania.reimbursement.model.Faq
import com.melsania.reimbursement.viewmodels.WhatIssueYouAreFacingViewModel
import icons.SupportIcons
import shared.SharedIcons
import typography.AppFontFamily
import theme.PrimaryColor
import theme.TextColor

/**
 * The card starts collapsed: expandCard is true while the options are hidden and false while they
 * are shown, so the name reads opposite to what it controls.
 */
@Composable
fun ContactSupportCard(contactMatrix: ContactCard) {
    // Held with remember only, so the open or closed state is lost when this card leaves the
    // composition.
    var expandCard by remember { mutableStateOf(true) }

    // The arrow sits at 180 degrees while collapsed and turns to 0 when opened, animating between
    // the two on each tap.
    val rotateIcon by animateFloatAsState(
        targetValue = if(expandCard) {180f} else {0f},
    )
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 10.dp, end = 12.dp)
            .border(
                width = 1.dp,
                color = if (expandCard) Color(0xFFE6E9EC) else PrimaryColor,
                shape = RoundedCornerShape(12.dp)
            )
            .animateContentSize(
                animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing)
            ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 16.dp)
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = contactMatrix.title,
                        style = TextStyle(
                            color = Color(0xFF767787),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFontFamily,
                            letterSpacing = TextUnit(0.02f, TextUnitType.Sp)
                        )
                    )
                    Text(
                        text = contactMatrix.subtitle,
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily
                        )
                    )
                }
                Icon(
                    imageVector = ImageVector.vectorResource(id = SupportIcons.expandArrow),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .rotate(rotateIcon)
                        .clickable {
                            expandCard = !expandCard
                        },
                    tint = if (expandCard) Color(0xFF767787) else PrimaryColor
                )
            }

            // the options are shown while the card is not in its initial state
            Crossfade(targetState = !expandCard, modifier = Modifier) { showOptions ->
                if (showOptions && contactMatrix.contactOptions.isNotEmpty()) {
                    // divider
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = Color(0xFFE6E9EC),
                        thickness = 1.dp
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 10.dp)
                    ) {
                        // Anything other than the exact string "call" is treated as an email
                        // address, including an unknown or misspelled action.
                        contactMatrix.contactOptions.forEach {
                            ContactSupportItem(
                                numberOrEmail = it.infoTitle,
                                type = if (it.action == "call") ContactMethod.NUMBER else ContactMethod.EMAIL,
                                onNumberClicked = { number -> dialNumber(number, context) },
                                onEmailClicked = { email -> sendEmail(email, context) },
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ContactSupportDialog(
    viewModel: WhatIssueYouAreFacingViewModel,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // onDismissRequest does nothing here, so a back press or an outside tap does not close the
    // dialog. Only the close image, through onDismiss, asks the caller to hide it.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        val scrollState = rememberScrollState()
        // usePlatformDefaultWidth is false, so 0.9f is measured against the window: the surface
        // takes 90% of the screen width.
        Surface(
            modifier = Modifier.fillMaxWidth(0.9f),
            shape = RoundedCornerShape(12.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(bottom = 16.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 4.dp)
                ) {
                    Text(
                        text = "Contact Support",
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = Color(0xFF0F0B28),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily
                        ),
                    )
                    Image(
                        painter = painterResource(id = SupportIcons.close),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onDismiss)
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                ) {
                    // The value is null until the first emission, and nothing is drawn in the list
                    // until then.
                    val contactCard = viewModel.getContactSupportState.observeAsState().value
                    contactCard?.let {
                        when(it) {
                            is NetworkResult.Value -> {
                                Log.i("success", "Success")
                                // A Value with null data draws no cards, the same as Empty.
                                it.data?.forEach {
                                    ContactSupportCard(it)
                                }
                            }
                            is NetworkResult.Empty -> {
                            }
                            is NetworkResult.Detailed -> {
                                // The toast is raised from composition, so it can show again on
                                // each recomposition while this state stays current.
                                it.message?.let {
                                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One contact row shows an icon and the address on the left and a link on the right. The link
 * hands numberOrEmail unchanged to the callback that matches type.
 */
@Composable
fun ContactSupportItem(
    numberOrEmail: String,
    type: ContactMethod,
    onNumberClicked: (String) -> Unit,
    onEmailClicked: (String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            if (type == ContactMethod.NUMBER) {
                Image(
                    painter = painterResource(id = SupportIcons.call),
                    contentDescription = null,
                    modifier = Modifier
                )
            } else {
                Image(
                    painter = painterResource(id = SupportIcons.email),
                    contentDescription = null,
                    modifier = Modifier
                )
            }
            Text(
                text = numberOrEmail,
                modifier = Modifier.padding(start = 6.dp, top = 10.dp, bottom = 10.dp),
                style = TextStyle(
                    color = TextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily
                )
            )
        }
        Text(
            text = when (type) {
                ContactMethod.NUMBER -> "Make Call"
                ContactMethod.EMAIL -> "Send Mail"
            },
            modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    if (type == ContactMethod.NUMBER) onNumberClicked.invoke(numberOrEmail)
                    else onEmailClicked.invoke(numberOrEmail)
                },
            textDecoration = TextDecoration.Underline,
            style = TextStyle(
                color = PrimaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )
        )
    }
}

/**
 * Like ContactSupportCard, this starts collapsed: expandIssuesCard is true while the details are
 * hidden, and the arrow is at 180 degrees in that state.
 */
@Composable
fun ECardIssuesList(
    issueName: String,
    issueDescription: String,
    issueDetail: String? = null,
    issueExtra: String? = null,
) {
    var expandIssuesCard by remember { mutableStateOf(true) }

    val rotateIssuesIcon by animateFloatAsState(
        targetValue = if(expandIssuesCard) {180f} else {0f},
    )

    val context = LocalContext.current

    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFFE6E9EC), RoundedCornerShape(12.dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = issueName,
                modifier = Modifier
                    .padding(start = 24.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
                    .weight(1f),
                style = TextStyle(
                    color = TextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    letterSpacing = 0.02.sp,
                    lineHeight = 18.2.sp
                )
            )
            Image(
                painter = painterResource(id = SupportIcons.issueArrow),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 8.dp, end = 24.dp, bottom = 8.dp)
                    .clip(CircleShape)
                    .rotate(rotateIssuesIcon)
                    .clickable {
                        expandIssuesCard = !expandIssuesCard
                    }
            )
        }
        // the details are shown while the card is not in its initial state
        AnimatedVisibility(visible = !expandIssuesCard, modifier = Modifier) {
            Column {
                // divider
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = Color(0xFFF0F3F6),
                    thickness = 1.dp
                )
                Text(
                    text = issueDescription,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                    style = TextStyle(
                        color = Color(0xFF0F0B28),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFontFamily,
                        letterSpacing = TextUnit(0.02f, TextUnitType.Sp),
                        lineHeight = 17.sp
                    )
                )
                // divider
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = Color(0xFFF0F3F6),
                    thickness = 1.dp
                )
                // isNullOrEmpty lets issueDetail be used as a non-null String inside this block. A
                // null or empty value drops the call row and its divider.
                if (!issueDetail.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = issueDetail,
                            modifier = Modifier
                                .padding(start = 24.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                                .weight(1f),
                            style = TextStyle(
                                color = Color(0xFF0F0B28),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFontFamily,
                                letterSpacing = TextUnit(0.02f, TextUnitType.Sp),
                                lineHeight = 16.sp
                            )
                        )
                        Card(
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .clickable {
                                    // issueDetail is used as the phone number as it is, with no
                                    // formatting.
                                    dialNumber(issueDetail, context)
                                },
                            shape = RoundedCornerShape(6.dp),
                            border = BorderStroke(1.dp, Color(0xCC714FFF)),
                            elevation = 2.dp
                        ) {
                            Image(
                                painter = painterResource(id = SupportIcons.call),
                                contentDescription = null,
                                modifier = Modifier.padding(6.dp)
                            )
                        }
                    }
                    // divider
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = Color(0xFFF0F3F6),
                        thickness = 1.dp
                    )
                }
                // This is the last row, so no divider follows it.
                if (!issueExtra.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = issueExtra,
                            modifier = Modifier
                                .padding(start = 24.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                                .weight(1f),
                            style = TextStyle(
                                color = Color(0xFF0F0B28),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFontFamily,
                                letterSpacing = TextUnit(0.02f, TextUnitType.Sp),
                                lineHeight = 16.sp
                            )
                        )
                        Card(
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .clickable {
                                    // issueExtra is taken as the email address.
                                    sendEmail(issueExtra, context)
                                },
                            shape = RoundedCornerShape(6.dp),
                            border = BorderStroke(1.dp, Color(0xCC714FFF)),
                            elevation = 2.dp
                        ) {
                            Image(
                                painter = painterResource(id = SupportIcons.email),
                                contentDescription = null,
                                modifier = Modifier.padding(6.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each FAQ becomes one lazy item. Its contact mobile feeds the call row and its email the mail
 * row, so a FAQ with no contact shows neither row.
 */
@Composable
fun GetAllFAQ(
    allFAQList: List<Faq>,
) {
    // The 100.dp bottom padding lets the last card scroll clear of anything drawn over the bottom
    // of the screen.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 100.dp)
    ) {
        // The items have no keys, so they are matched by position when the list changes.
        allFAQList.forEach { item ->
            item {
                ECardIssuesList(
                    issueName = item.title,
                    issueDescription = item.description,
                    issueDetail = item.contact?.mobile,
                    issueExtra = item.contact?.email
                )
            }

        }
    }
}

/**
 * Back button and title sit on the left. The action button on the right appears only when
 * showAction is true, and it does nothing unless onActionClicked is given.
 */
@Composable
fun TopAppBarIssue(
    name: String,
    onBackPressed: () -> Unit,
    showAction: Boolean = false,
    onActionClicked: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 57.dp, end = 20.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Image(
                    painter = painterResource(id = SharedIcons.back),
                    contentDescription = "Back Button",
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = Color(0xFF7651DA)),
                        onClick = onBackPressed
                    )
                )
                Text(
                    text = name,
                    modifier = Modifier.padding(start = 4.dp),
                    style = TextStyle(
                        color = TextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily
                    ),
                )
            }

            if (showAction) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true, color = Color(0xFF4E4E4E)),
                            onClick = onActionClicked
                        )
                        .padding(4.dp)
                ) {
                    Image(
                        painter = painterResource(id = SupportIcons.action),
                        contentDescription = null,
                        modifier = Modifier
                    )
                }
            }
        }

        // divider
        Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(1.dp),
            color = Color(0xFFF0F3F6)
        )
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in. It places no call, so no call
 * permission is needed.
 */
fun dialNumber(number: String, context: Context) {
    val requestCall = Intent(Intent.ACTION_DIAL)
    // The number is put into the tel: URI as given. For example, "1800 123" gives "tel:1800 123".
    requestCall.data = Uri.parse("tel:$number")
    context.startActivity(requestCall)
}

/**
 * ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email addresses.
 */
fun sendEmail(email: String, context: Context) {
    val emailUri: String = "mailto:$email"
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse(emailUri)
    // If no app on the device can handle the intent, startActivity throws. Catching it here means
    // the tap does nothing instead of crashing the screen.
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
