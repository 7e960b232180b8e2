package com.example.labs_packages.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material.Text
import fonts.appFontFamily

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

        timeLineIndicator(lineColor ,middleCircle , showTimeLine, true)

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
private fun ProgressDialog(message: String?) {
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
