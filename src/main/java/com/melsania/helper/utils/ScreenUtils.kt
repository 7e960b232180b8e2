package com.melsania.helper.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.roundToInt

// Replaces the first occurrence of atText in the text with the given drawable.
fun TextView.addIconSpan(
  atText: String,
  iconRes: Int,
  width: Int,
  height: Int,
  dotPosition: DotImageSpan.DotPosition = DotImageSpan.DotPosition.CENTER
) {
  // The builder copies the current text and spans, so earlier spans survive and only this icon is
  // added.
  val builder = SpannableStringBuilder(text)
  // If the drawable can't be loaded, the text is left unchanged.
  val icon = ContextCompat.getDrawable(context, iconRes) ?: return
  // mutate() gives this drawable its own state, so changing it doesn't affect other drawables
  // loaded from the same resource.
  icon.mutate()
  // DotImageSpan reports bounds.right as its width, so width here sets the horizontal space the
  // icon takes.
  icon.setBounds(0, 0, width, height)

  // Only the first occurrence is covered; atText is expected to be present in the text.
  val start = text.indexOf(atText)

  val imageSpan = DotImageSpan(icon, dotPosition)
  // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the icon span.
  builder.setSpan(
    imageSpan, start,
    start + atText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  // SPANNABLE keeps the stored text a Spannable, so later span changes apply to it.
  setText(builder, TextView.BufferType.SPANNABLE)
}

/**
 * Extension function to add an optionally tinted icon span to a Spannable.
 *
 * @param atText The text to be replaced with the icon.
 * @param iconRes The resource ID of the drawable to be used as the icon.
 * @param width The width of the icon in pixels.
 * @param height The height of the icon in pixels.
 * @param tint Optional color string used to tint the icon.
 * @param context The context used to load the drawable.
 */
fun Spannable.addTintedIconSpan(
  atText: String,
  iconRes: Int,
  width: Int,
  height: Int,
  tint: String?,
  context: Context
) {
  val icon = ContextCompat.getDrawable(context, iconRes) ?: return
  // mutate() keeps the tint below from leaking to other drawables of the same resource.
  icon.mutate()
  icon.setBounds(0, 0, width, height)
  tint?.let {
    // parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name and throws
    // IllegalArgumentException for anything else.
    icon.setTint(Color.parseColor(tint))
  }

  // The span goes onto this Spannable itself; a TextView sees it only once this text is set on it.
  val start = indexOf(atText)

  val imageSpan = DotImageSpan(icon, DotImageSpan.DotPosition.CENTER)
  setSpan(
    imageSpan,
    start,
    start + atText.length,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
}

fun appendAppVersionInUrl(context: Context, url: String): String {
  var returnUrl = url
  try {
    val versionCode = context.getVersionCode()
    // A url that already contains "appVersion" anywhere is returned untouched. Example with
    // version 42: "a/b?id=3" becomes "a/b?id=3&appVersion=42" and "a/b" becomes
    // "a/b?appVersion=42".
    if (!returnUrl.contains("appVersion")) {
      returnUrl = if (returnUrl.contains("?")) {
        "$url&appVersion=$versionCode"
      } else {
        "$url?appVersion=$versionCode"
      }
    }
  } catch (e: Exception) {
    // On any failure the url is returned unchanged and the message, if present, is passed to
    // Crashlytics.
    e.message?.let {
      FirebaseCrashlytics.getInstance().log("appendAppVersionInUrl: $it")
    }
    e.printStackTrace()
  }
  return returnUrl
}

// If we are getting the size like Native Text in pixels, recommended way
// is to get DPI and divide by a scale factor.
// DENSITY_DEFAULT = 160
fun Context.dpToPixels(dp: Float): Float {
  // Uses the system display's dpi, not this context's, and rounds. Example: 440 dpi and 10dp gives
  // 10 × 2.75 = 27.5, which becomes 28.0.
  return (dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt().toFloat()
}

// Converts a dp value to pixels.
fun Context.dipToPx(value: Int): Int {
  // toInt() truncates. Example: density 1.5 and 3dp gives 4.5, which becomes 4.
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    value.toFloat(), this.resources.displayMetrics
  ).toInt()
}

// Here we're expecting user will be providing the value like 1 for 1dp.
// This will convert 1dp to pixels
fun floatDipToPx(value: Float, context: Context) = TypedValue.applyDimension(
  TypedValue.COMPLEX_UNIT_DIP,
  value, context.resources.displayMetrics
).toInt()

// Here we're expecting user will be providing the value like 1 for 1dp.
// This will convert 1dp to pixels
fun Context.dipToPxWith(value: Float, context: Context): Int {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    value, this.resources.displayMetrics
  ).toInt()
}

// Multiplies the value by the display density.
fun Context.scaleByDensity(value: Int) = (value * resources.displayMetrics.density).toInt()

fun Context.getActivity(): Activity {
  var context = this
  // Unwraps ContextWrappers until an Activity is found. An application or service context ends the
  // loop and throws IllegalStateException.
  while (context is ContextWrapper) {
    if (context is Activity) {
      return context
    }
    context = context.baseContext
  }
  throw IllegalStateException("no activity")
}

fun ContentResolver.getDisplayName(uri: Uri): String {
  // A null cursor yields "".
  return query(uri, null, null, null, null)?.use { cursor ->
    cursor.run {
      moveToFirst()
      // if file not available, it throws
      cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
    }
  } ?: ""
}

fun Context.getPackageInfo3(): PackageInfo {
  // API 33 adds the PackageInfoFlags overload; older releases only have the int-flags one.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    this.packageManager.getPackageInfo(
      this.packageName,
      PackageManager.PackageInfoFlags.of(0)
    )
  } else {
    this.packageManager.getPackageInfo(
      this.packageName,
      0
    )
  }
}

/**
 * System resources describe the whole display, not this context's window.
 */
fun Context.getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels

fun Context.getVersionCode(): Int {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    // longVersionCode exists from API 28; toInt() keeps only the low 32 bits.
    getPackageInfo3().longVersionCode.toInt()
  } else {
    getPackageInfo3().versionCode
  }
}

fun Context.hideKeyboard(view: View) {
  val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(view.windowToken, 0)
}

// To fetch the directions on the map
fun Context.openDirections(lat: Double, lang: Double) {
  // Builds Uri as Request url like this
  // https://www.google.com/maps/dir/?api=1&destination=lat,lang
  val gmmIntentUri = Uri.Builder()
    .scheme("https")
    .authority("www.google.com")
    .appendPath("maps")
    .appendPath("dir")
    .appendPath("")
    .appendQueryParameter("api", "1")
    .appendQueryParameter("destination", "$lat,$lang")
    .build().toString()

  Log.d("Directions", gmmIntentUri)

  // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
  val intent = Intent(Intent.ACTION_VIEW).apply {
    data = Uri.parse(gmmIntentUri)
  }
  // Throws ActivityNotFoundException when no app can handle the intent.
  startActivity(intent)
}

fun Context.searchNearbyOnMap(lat: Double, lang: Double, searchQuery: String) {
  val uri = Uri.parse("geo:$lat,$lang?q=$searchQuery")
  val mapIntent = Intent(Intent.ACTION_VIEW, uri)
  // Only Google Maps may handle this; if it isn't installed, startActivity throws
  // ActivityNotFoundException.
  mapIntent.setPackage("com.google.android.apps.maps")
  startActivity(mapIntent)
}

fun announceForAccessibility(
  message: String,
  activity: Activity,
) {
  val accessibilityManager =
    activity.applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

  // Nothing is sent while accessibility is off.
  if (accessibilityManager.isEnabled) {
    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    event.text.add(message)
    accessibilityManager.sendAccessibilityEvent(event)
  }
}

fun Context.showToast(
  msg: String?,
  length: Int = Toast.LENGTH_SHORT
) {
  // A null message shows no toast.
  msg?.let {
    Toast.makeText(this, it, length).show()
  }
}

/**
 * This method converts sp unit to equivalent pixels, depending on device
 * density and font scale.
 *
 * @param value   A value in sp (scale independent pixels) unit which we need to
 * convert into pixels
 * @param context Context to get resources and device specific display metrics
 * @return An int value to represent px equivalent to sp
 */
fun spToPx(
  value: Float,
  context: Context
) = TypedValue.applyDimension(
  TypedValue.COMPLEX_UNIT_SP,
  value,
  context.resources.displayMetrics
).toInt()

/**
 * This method converts sp unit to equivalent pixels, depending on device
 * density and font scale.
 *
 * @param value A value in sp (scale independent pixels) unit which we need to
 * convert into pixels
 * @return An int value to represent px equivalent to sp
 */
fun Context.spToPxContext(value: Float) = TypedValue.applyDimension(
  TypedValue.COMPLEX_UNIT_SP,
  value,
  this.resources.displayMetrics
).toInt()

/**
 * The helpers above as one object, the way the screens call them (several screens name the same
 * helper in their own way; each name leads to one function above).
 */
object ScreenUtils {

  @JvmStatic fun dpToPx(dp: Float, context: Context): Int = floatDipToPx(dp, context)

  @JvmStatic fun dpToPx(context: Context, dp: Int): Int = context.dipToPx(dp)

  @JvmStatic fun dpToPx(context: Context, dp: Float): Int = floatDipToPx(dp, context)

  @JvmStatic fun dpToPx(context: Context, dp: Float, displayContext: Context): Int = context.dipToPxWith(dp, displayContext)

  @JvmStatic fun dipToPx(context: Context, dp: Int): Int = context.dipToPx(dp)

  @JvmStatic fun getPaddingPx(context: Context, dp: Int): Int = context.dipToPx(dp)

  @JvmStatic fun spToPx(value: Float, context: Context): Int = com.melsania.helper.utils.spToPx(value, context)

  @JvmStatic fun getScreenWidth(context: Context?): Int = Resources.getSystem().displayMetrics.widthPixels

  @JvmStatic fun screenWidth(context: Context?): Int = getScreenWidth(context)

  @JvmStatic @JvmOverloads
  fun showToast(context: Context?, msg: String?, length: Int = Toast.LENGTH_SHORT) {
    context?.showToast(msg, length)
  }

  @JvmStatic fun toast(context: Context?, msg: String?) = showToast(context, msg)

  @JvmStatic fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

  @JvmStatic fun getActivity(context: Context): Activity = context.getActivity()

  /** The attributes an analytics event carries: the screen it was raised on. */
  @JvmStatic fun getEventAttributes(context: Context): org.json.JSONObject =
    org.json.JSONObject().put("screenName", context.javaClass.simpleName)

  @JvmStatic fun getFileName(contentResolver: ContentResolver, uri: Uri): String = contentResolver.getDisplayName(uri)

  @JvmStatic fun prepareUrl(context: Context, url: String): String = appendAppVersionInUrl(context, url)

  @JvmStatic fun buildUrl(context: Context, url: String): String = appendAppVersionInUrl(context, url)

  @JvmStatic fun openDirections(context: Context, lat: Double, lng: Double) = context.openDirections(lat, lng)

  @JvmStatic fun openDirections(context: Context, lat: Double, lng: Double, address: String) =
    context.searchNearbyOnMap(lat, lng, address)

  @JvmStatic fun openMap(context: Context, lat: Double, lng: Double) = context.openDirections(lat, lng)

  @JvmStatic fun openMaps(context: Context, lat: Double, lng: Double) = context.openDirections(lat, lng)

  @JvmStatic fun openMapLocation(context: Context, lat: Double, lng: Double) = context.openDirections(lat, lng)

  @JvmStatic fun openMapAt(context: Context, lat: Double, lng: Double) = context.openDirections(lat, lng)

  @JvmStatic fun openInMaps(context: Context, lat: Double, lng: Double) = context.openDirections(lat, lng)

  @JvmStatic
  fun replaceWithIcon(span: Spannable, atText: String, iconRes: Int, width: Int, height: Int, tint: String?, context: Context) =
    span.addTintedIconSpan(atText, iconRes, width, height, tint, context)

  @JvmStatic
  fun replaceWithDrawable(span: Spannable, atText: String, iconRes: Int, width: Int, height: Int, tint: String?, context: Context) =
    span.addTintedIconSpan(atText, iconRes, width, height, tint, context)

  @JvmStatic @JvmOverloads
  fun addDot(textView: TextView, atText: String, iconRes: Int, width: Int, height: Int,
             position: DotImageSpan.DotPosition? = null) =
    textView.addIconSpan(atText, iconRes, width, height, position ?: DotImageSpan.DotPosition.CENTER)

  @JvmStatic @JvmOverloads
  fun addImageSpan(textView: TextView, atText: String, iconRes: Int, width: Int, height: Int,
                   position: DotImageSpan.DotPosition? = null) = addDot(textView, atText, iconRes, width, height, position)

  @JvmStatic @JvmOverloads
  fun setImageSpan(textView: TextView, atText: String, iconRes: Int, width: Int, height: Int,
                   position: DotImageSpan.DotPosition? = null) = addDot(textView, atText, iconRes, width, height, position)

  @JvmStatic @JvmOverloads
  fun addDrawableSpan(textView: TextView, atText: String, iconRes: Int, width: Int, height: Int,
                      position: DotImageSpan.DotPosition? = null) = addDot(textView, atText, iconRes, width, height, position)
}
