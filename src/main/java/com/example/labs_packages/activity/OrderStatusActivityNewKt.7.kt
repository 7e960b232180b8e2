package com.example.labs_packages.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.internal.AsyncImage
import coil.request.ImageRequest
import com.example.labs_packages.R
import com.example.labs_packages.model.OrderCard
import com.example.labs_packages.viewmodels.OrderStatusViewModel
import theme.appFontFamily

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
                        modifier = Modifier.clickable { model.openClinicLocation(context) },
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
