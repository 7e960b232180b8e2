package com.ixbelio.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app from its launcher activity under Robolectric against
 * the stand-in backend, prints the texts of each screen it reaches, saves a screenshot of each
 * in target/screenshots, and signs in on the way (phone number, the OTP texted to it, profile).
 * Run with `mvn -B -o test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val phone = "9876543210"

    @Test
    fun run() {
        val backend = BackendServer.local()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) println("The manifest names no launcher activity yet")
        var screen = 0
        var last = ""
        while (intent != null && screen < 10) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            screen++
            show(activity, screen)
            last = type.simpleName
            if (last == "PatientMainActivity") break
            intent = act(activity, backend)
            settle()
            if (intent == null) awaitMain { intent = shadowOf(app).nextStartedActivity; intent != null }
        }
        assertEquals("PatientMainActivity", last)
    }

    private fun settle() {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("== screen $screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/%02d-%s.png".format(screen, activity.javaClass.simpleName))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** What a user does on the screens of the sign-in, by touches on what is drawn; the screen it opens, where the touch started it. */
    private fun act(activity: Activity, backend: BackendServer): Intent? {
        when (activity.javaClass.simpleName) {
            "GettingStartedActivity" -> return tap(activity, "Get Started")
            "NewEnterPhoneNoActivity" -> {
                activity.findViewById<EditText>(R.id.phoneNumberEditText).setText(phone)
                return tap(activity, "Get OTP")?.takeIf { it.component?.className?.endsWith("NewEnterOtpActivity") == true }
            }
            "NewEnterOtpActivity" -> {
                val otp = backend.sms(phone).last().take(4)
                listOf(R.id.otp_one, R.id.otp_two, R.id.otp_three, R.id.otp_four).forEachIndexed { i, id ->
                    activity.findViewById<EditText>(id).setText(otp.substring(i, i + 1))
                }
                return tap(activity, "Verify")
            }
            "OneLastStepActivityNew" -> (activity as com.ixbelio.android.activity.OneLastStepActivityNew).binding.run {
                addressInput.setText("Asha Rao")
                nameInput.setText("07"); phoneInput.setText("03"); pinInput.setText("1990")
                tap(activity, "Female")
                return tap(activity, "Confirm")
            }
            "LoginOptionsActivityNew" -> {
                tap(activity, "As a personal user")
                return tap(activity, "Accept and continue")
            }
        }
        return null
    }
}
