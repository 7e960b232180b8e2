package app.models

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.nex3z.flowlayout.FlowLayout
import com.melsania.pharmacy.pojo.PharmacyDetail
import pharmacy.R
import java.util.ArrayList

@EpoxyModelClass
abstract class PrescriptionPhotosModel : EpoxyModelWithHolder<PrescriptionPhotosModel.PrescriptionPhotosHolder>() {

    private val className = javaClass.simpleName

    @set:JvmName("assignPhotoList")
    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var photoList: List<PharmacyDetail>

    @EpoxyAttribute
    lateinit var documentClickListerer: DocumentClickListener


    override fun bind(holder: PrescriptionPhotosHolder) {
        super.bind(holder)

        // Cleared first so a rebind or recycled holder does not append a second copy of every
        // photo.
        holder.flowLayout.removeAllViews()
        var i = 0

        // Ids start at 1 and count only non-PDF items. For [jpg, pdf, png] the ids are 1 and 2, so
        // the png opens the viewer at index 1.
        var id = 1
        photoList.forEach {

            // Inflated with no parent; FlowLayout supplies the layout params on addView.
            val model = LayoutInflater.from(holder.flowLayout.context).inflate(R.layout.item_photo, null)
            val imageView = model.findViewById<ImageView>(R.id.imageView_photo)
            val clickLayer = model.findViewById<ImageView>(R.id.click_layer)
            val photoLayout = model.findViewById<View>(R.id.photo_frame)
            // Non-PDF photos get sequential ids so a click maps to its position in the viewer list
            if(it.fileType != "pdf") {
                photoLayout.id = id
                id++
            }

            // `it` here is the photo from forEach; the click's own view is named `view`.
            clickLayer.setOnClickListener {view->
                this.onPhotoClick(it, photoLayout, view)
            }
            if(it.fileType == "pdf") {
                Glide.with(imageView.context).load(common.R.drawable.ic_pdf).into(imageView)

            }
            else
            Glide.with(imageView.context).load(it.prescriptionUrl).into(imageView)

            // i keeps child order equal to photoList order.
            holder.flowLayout.addView(model, i++)
        }
    }

    private fun onPhotoClick(photo: PharmacyDetail, photoLayout: View, view: View) {
        if(photo.fileType == "pdf")
        {
            documentClickListerer.openPdf(photo.prescriptionUrl)
        }
        else {
            // Rebuilt in the same order and with the same filter as the id assignment in bind, so
            // id - 1 indexes this list.
            val photoList = ArrayList<String>()
            this.photoList.forEach {
                if(it.fileType != "pdf")
                    photoList.add(it.prescriptionUrl)
            }
            documentClickListerer.openPhotoViewer(photoList, photoLayout.id-1)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_prescription_photos
    }

    class PrescriptionPhotosHolder : EpoxyHolder() {

        lateinit var flowLayout: FlowLayout

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(R.id.flow_layout)
        }
    }
}
