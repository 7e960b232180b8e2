package app.ui

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import app.resources.ids.CommonDrawableIds

/**
 *  Sets the placeholder image based on boolean variables to manage gender-based images
 */
fun setPlaceholder(imageView:ImageView,isFemale:Boolean,hasGender:Boolean){
   // hasGender takes precedence. When it is false, isFemale is ignored and the neutral placeholder
   // is shown. Drawables resolve against the view's theme.
   if(hasGender){
       if(isFemale) {
           imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.context.resources, CommonDrawableIds.PLACEHOLDER_FEMALE, imageView.context.theme))
       } else {
           imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.context.resources, CommonDrawableIds.PLACEHOLDER_MALE, imageView.context.theme))
       }
   }else{
       imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.context.resources,CommonDrawableIds.PLACEHOLDER_NEUTRAL, imageView.context.theme))
   }
}
