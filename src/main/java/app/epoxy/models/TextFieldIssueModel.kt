package app.epoxy.models

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.dashboard.SubIssueController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.melsania.helper.utils.ScreenUtils

@EpoxyModelClass(layout = R.layout.layout_other_textfield_issues)
abstract class TextFieldIssueModel : EpoxyModelWithHolder<TextFieldIssueModel.TextFieldHolder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    lateinit var listener: SubIssueController.SubIssueListener
    override fun bind(holder: TextFieldHolder) {
        super.bind(holder)

        // The watcher added below is not attached yet, so this initial text is not reported
        // through it.
        holder.editText.setText(text)

        holder.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {

                // Each edit reports the whole current text, not only the changed part.
                listener.onOtherTextChanged(p0.toString())

            }

        })

        // Simulates a tap on the field shortly after binding so it gains focus.
        Handler(Looper.getMainLooper()).postDelayed({

            // A DOWN followed by an UP at (0, 0) in the field's own coordinates reads as one tap.
            // Sending only one of the two would not complete it.
            holder.editText.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, 0f, 0f, 0
                )
            )

            holder.editText.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, 0f, 0f, 0
                )
            )

        }, 300)

        // Lets the text scroll inside the field once it goes past maxLines.
        holder.editText.setMovementMethod(ScrollingMovementMethod())
        // Keeps the parent from stealing the touch so the text can scroll inside the field.
        holder.editText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {


                v!!.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_MASK removes the pointer-index bits, so multi-touch events still compare
                // correctly. The parent gets its intercepts back when the finger lifts.
                if ((event!!.getAction() and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the EditText, so cursor placement and
                // scrolling still work.
                return false;

            }

        });


        holder.editText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // Lines wrap instead of scrolling sideways, and the field grows to at most 5 lines before
        // it scrolls.
        holder.editText.setHorizontallyScrolling(false)
        holder.editText.maxLines = 5

        holder.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // Done hides the keyboard and consumes the action. Any other action returns false,
                // so the default handling applies.
                if (EditorInfo.IME_ACTION_DONE == p1) {
                    Log.d("mytag", "actionDone called")
                    val context: Context = holder.editText.context
                    ScreenUtils.hideKeyboard(
                        context,
                        holder.editText
                    )
                    return true
                }
                return false
            }

        })


    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_other_textfield_issues
    }

    class TextFieldHolder : EpoxyHolder() {

        lateinit var editText: EditText

        override fun bindView(itemView: View) {
            editText = itemView.findViewById(R.id.editText)

        }

    }
}
