package app.pharmacy.orderstatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import app.pharmacy.res.IconDrawables
import typography.appFontFamily

class DeliveryTypeContent(private val type:String){
    @Composable
    fun render(){
        Row(
            modifier = Modifier
                .wrapContentWidth(Alignment.Start)
                .padding(start = 10.dp, top = 3.dp, end = 0.dp, bottom = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The icon has no content description, so accessibility services read only the label
            // next to it.
            Image(
                painter = painterResource(id = IconDrawables.deliveryTypeIcon),
                contentDescription = null
            )
            // Only the exact, case-sensitive "home-delivery" shows "Home Delivery"; any other
            // value, including an empty string, shows "Store Pickup".
            val title = if (type=="home-delivery"){
                "Home Delivery"
            }else{
                "Store Pickup"
            }
            Text(
                modifier = Modifier
                    .padding(start = 5.dp, end = 8.dp),
                text = title,
                letterSpacing = 0.02.em,
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 10.sp,
                    fontWeight= FontWeight.W700,
                    fontFamily = appFontFamily
                )
            )
        }
    }
}
