package com.example.labs_packages.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Alignment as _unused
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ids.CommonDrawableIds
import typography.appFontFamily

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
    timeLineIndicator(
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
