package com.ixbelio.android.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbelio.android.R

/**
 * Any click on the accept or reject icon reads the listener, so setListener must be called before
 * the view can be tapped.
 */
class CallPickUpView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    View.OnClickListener {

    private var acceptImageView: ImageView;
    private var rejectImageView: ImageView;
    private var doctorNameTextView: TextView

    private lateinit var listener: Listener

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = layoutInflater.inflate(R.layout.call_pickup_layout, this, true)

        acceptImageView = view.findViewById(R.id.acceptImageView)
        rejectImageView = view.findViewById(R.id.rejectImageView)
        doctorNameTextView = view.findViewById(R.id.doctorNameTextView)

        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CallPickUpView
        )

        // Index 0 is the first attribute of the CallPickUpView styleable. The !! throws during
        // inflation if the XML omits it.
        val doctorName = attributeArray.getString(0)!!

        doctorNameTextView.text = doctorName

        // Recycle only after every attribute has been read.
        attributeArray.recycle()

        acceptImageView.setOnClickListener(this)
        rejectImageView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.acceptImageView -> {
                    listener.onAccept()
                }
                R.id.rejectImageView -> {
                    listener.onReject()
                }
            }
        }
    }

    fun setDoctorName(name: String) {
        doctorNameTextView.text = name
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onAccept()
        fun onReject()
    }

}
