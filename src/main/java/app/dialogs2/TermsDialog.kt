package app.dialogs2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding2.TermsBottomDialogBinding
import base.BaseBottomSheetDialog
import com.ixbelio.android.R
import com.ixbelio.android.activity.WebViewActivity
import com.melsania.helper.utils.ScreenUtils

class TermsDialog : BaseBottomSheetDialog() {
    lateinit var binding: TermsBottomDialogBinding
    lateinit var listener: TermsAndConditionAcceptListener
    /**
     * Starts true to match the checked icon set in onViewCreated. It is flipped on each checkbox
     * tap.
     */
    private var accepted = true

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun isDraggable() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = TermsBottomDialogBinding.inflate(inflater, container, false)
        // The host activity must implement TermsAndConditionAcceptListener, or this cast throws
        // ClassCastException.
        listener = activity as TermsAndConditionAcceptListener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept hidden while the links are built, then shown because accepted starts true.
        binding.termsLayout.visibility = View.GONE
        setupLinks()
        binding.closeIcon.setImageResource(R.drawable.checkbox_checked)
        binding.termsLayout.visibility = View.VISIBLE
        binding.closeIcon.setOnClickListener(::onCheckboxClick)
        // termsLayout is visible only while accepted is true. A GONE view takes no clicks, so
        // onAction can fire only with the box checked.
        binding.termsLayout.setOnClickListener(::onCloseClick)
    }

    private fun onCheckboxClick(v: View) {
        accepted = !accepted
        if (accepted) {
            binding.termsLayout.visibility = View.VISIBLE
            binding.closeIcon.setImageResource(R.drawable.checkbox_checked)
        } else {
            binding.termsLayout.visibility = View.GONE
            binding.closeIcon.setImageResource(R.drawable.checkbox_unchecked)
        }
    }

    private fun onCloseClick(v: View) {
        listener.onAction()
        dismiss()
    }

    private fun setupLinks() {
        // SPANNABLE is needed so the text can be cast to Spannable for setSpan. With a plain
        // buffer that cast fails.
        binding.acceptText.setText(
            "I have read and accept the Terms and Condtions",
            TextView.BufferType.SPANNABLE
        )
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity as Context, WebViewActivity::class.java)
                intent.putExtra("WEB_VIEW", "https://health.example/terms.html")
                intent.putExtra("HIDE_SHARE", "true")
                intent.putExtra("NAV_COLOR", R.color.primary)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Link text is 12 sp converted to px, without underline and in its own colour.
                ds.textSize = ScreenUtils.spToPx(12f, activity as Context)
                    .toFloat()
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#714FFF")
            }
        }
        binding.acceptText.movementMethod = LinkMovementMethod.getInstance()
        ((binding.acceptText.text) as Spannable).setSpan(
            termsSpan,
            27,
            binding.acceptText.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.titleText.setText(
            "I have read and accept the Privacy Policy and agree to processing of sensitive personal data",
            TextView.BufferType.SPANNABLE
        )
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity as Context, WebViewActivity::class.java)
                intent.putExtra("WEB_VIEW", "https://health.example/privacy.html")
                intent.putExtra("HIDE_SHARE", "true")
                intent.putExtra("NAV_COLOR", R.color.primary)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.textSize = ScreenUtils.spToPx(12f, activity as Context)
                    .toFloat()
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#714FFF")
            }
        }
        // The span covers 27 to 41, which is "Privacy Policy" (14 characters). The rest of the
        // sentence is not clickable.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        ((binding.titleText.text) as Spannable).setSpan(
            privacySpan,
            27,
            41,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {
        // Simple name of the companion object's own class
        var TAG: String = javaClass.simpleName
    }
}
