package com.example.labs_packages.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import drawables.DrawableIds
import fonts.Regular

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
                    if (changeType == ChangeType.LAB) DrawableIds.labItemIcon else DrawableIds.itemIcon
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
                    if (changeType == ChangeType.LAB) DrawableIds.labDetailIcon else DrawableIds.detailIcon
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
