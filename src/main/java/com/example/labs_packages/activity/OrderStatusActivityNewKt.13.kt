package com.example.labs_packages.activity

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import fonts.appFontFamily
import app.resources.ids.CommonDrawableIds
import com.example.labs_packages.viewmodels.OrderStatusViewModel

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
