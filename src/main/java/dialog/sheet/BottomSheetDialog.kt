package dialog.sheet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.ui.binding.CoordinatorSheetBinding

class BottomSheetDialog : AppCompatDialog {
    private lateinit var binding: CoordinatorSheetBinding
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>
    /**
     * Set once the outside-tap value is known; after that the stored value is returned without any
     * theme lookup.
     */
    private var touchOutsideResolved = false
    private var cancelable = true
    private var canceledOnTouchOutside = true
    private val sheetCallback = SheetStateCallback(this)

    constructor(context: Context) : this(context, 0)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        supportRequestWindowFeature(1)
    }

    private fun shouldCancelOnTouchOutside(): Boolean {
        if (!touchOutsideResolved) {
            if (VersionUtils.isSdkAtLeast(11)) {
                canceledOnTouchOutside = true
            } else {
                // Reads the theme's close-on-touch-outside flag, defaulting to true when the
                // attribute is absent. The array is recycled right after the read.
                val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                canceledOnTouchOutside = attributes.getBoolean(0, true)
                attributes.recycle()
            }
            touchOutsideResolved = true
        }
        return canceledOnTouchOutside
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachContent(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): FrameLayout {
        // Each setContentView call inflates a fresh binding, so the behavior and listeners from
        // any earlier call are replaced.
        binding = CoordinatorSheetBinding.inflateBinding(layoutInflater)

        // The layout id is inflated only when no view is given. If both are given, the view wins.
        val content = if (layoutResId != 0 && view == null) {
            layoutInflater.inflate(layoutResId, binding.coordinator, false)
        } else view

        behavior = BottomSheetBehavior.from<FrameLayout>(binding.sheetFrame).apply {
            isHideable = cancelable
        }

        if (params == null) {
            binding.sheetFrame.addView(content)
        } else {
            binding.sheetFrame.addView(content, params)
        }
        // a tap outside the sheet cancels the dialog when allowed
        binding.divider.setOnClickListener {
            if (cancelable && isShowing && shouldCancelOnTouchOutside()) {
                cancel()
            }
        }
        // touches on the sheet itself are consumed so they never count as outside taps
        binding.sheetFrame.setOnTouchListener { _, _ -> true }
        // The container, not the caller's view, becomes the window content, so the sheet wraps
        // whatever was passed in.
        return binding.frame
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // translucent system bars are only set up on 5.0 or later
            if(VersionUtils.isSdkAtLeast(21)) {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // The behavior exists only after a content view was attached. Starting without one skips
        // this block.
        if (::behavior.isInitialized) {
            behavior.apply {
                state = BottomSheetBehavior.STATE_COLLAPSED
                // Added here and removed in onStop with the same instance, so a stopped dialog
                // keeps no registration.
                addBottomSheetCallback(sheetCallback)
            }
        }
    }

    override fun onStop() {
        behavior.removeBottomSheetCallback(sheetCallback)
        super.onStop()
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // super is always called, but the behavior is touched only when the value actually
        // changes.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable
            if (::behavior.isInitialized) {
                behavior.isHideable = cancelable
            }
        }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Allowing outside-tap cancel also makes the dialog cancelable again.
        if (cancel && !cancelable) this.cancelable = true
        canceledOnTouchOutside = cancel
        // An explicit value now overrides the theme lookup in shouldCancelOnTouchOutside.
        touchOutsideResolved = true
    }

    override fun setContentView(layoutResId: Int) {
        val coordinator = attachContent(layoutResId, null, null)
        super.setContentView(coordinator)
    }

    override fun setContentView(view: View) {
        val coordinator = attachContent(0, view, null)
        super.setContentView(coordinator)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        val coordinator = attachContent(0, view, params)
        super.setContentView(coordinator)
    }

    class SheetStateCallback(private val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Hiding the sheet cancels rather than dismisses the dialog, so cancel listeners run.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dialog.cancel()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
