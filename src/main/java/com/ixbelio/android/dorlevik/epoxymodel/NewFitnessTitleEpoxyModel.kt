package com.ixbelio.android.dorlevik.epoxymodel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import app.listener.SelectionListener

@EpoxyModelClass
abstract class NewFitnessTitleEpoxyModel : EpoxyModelWithHolder<NewFitnessTitleEpoxyModel.Holder>() {
    @EpoxyAttribute
    @set:JvmName("assignTitle")
    lateinit var title: String

    @EpoxyAttribute
    @get:JvmName("isShowSeeAdd")
    var showSeeAdd: Boolean = false

    /**
     * While index is null, tapping the see-all area does nothing.
     */
    @EpoxyAttribute
    var index: Int? = null

    @EpoxyAttribute
    @set:JvmName("assignHeaderTitleImage")
    lateinit var headerTitleImage: String

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: SelectionListener

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.title!!.text = title

        if (showSeeAdd) {
            holder.seeAdd!!.visibility = View.VISIBLE
        } else {
            holder.seeAdd!!.visibility = View.GONE
        }
        // The click listener is set even when the area is hidden. It only reaches the listener
        // when index is set.
        holder.seeAdd!!.setOnClickListener {
            if (index != null) {
         listener.onItemChanged(index!!,title)
            }
        }

        // headerTitleImage may never be assigned. The check avoids an uninitialized-property
        // exception, but the image view then keeps what a recycled holder last loaded.
        if (this::headerTitleImage.isInitialized) {
            Glide.with(holder.heroImage!!)
                .load(headerTitleImage).into(holder.heroImage!!)
        }
    }

    class Holder() : EpoxyHolder() {

        @BindView(R.id.textView32)
        @JvmField
        var title: TextView? = null

        @BindView(R.id.imageView27)
        @JvmField
        var heroImage:ImageView? = null

        @BindView(R.id.linearLayout3)
        @JvmField
        var seeAdd: LinearLayout? = null

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }


}
