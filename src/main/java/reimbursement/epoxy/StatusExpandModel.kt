package reimbursement.epoxy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.diagnosis.ClaimStatusController.ClaimStatusListener
import app.diagnosis.StatusTimelineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.helper.utils.ScreenUtils
import com.melsania.reimbursement.R
import com.melsania.reimbursement.model.IpdStatus
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.viewmodels.DocumentHolder

/**
 * Shows the claim's status timeline and animates between the full list and only its latest entry.
 */
@EpoxyModelClass
abstract class StatusExpandModel : EpoxyModelWithHolder<StatusExpandModel.StatusHolder>() {

    @EpoxyAttribute
    lateinit var ipdClaimStatus: ResponseIpdClaimStatus

    @EpoxyAttribute
    lateinit var listener: ClaimStatusListener

    @EpoxyAttribute
    lateinit var additionalDocuments: List<DocumentHolder>

    @EpoxyAttribute
    @get:JvmName("isTimeLineCompleted") @set:JvmName("setTimeLineCompleted")
    var expanded: Boolean = false

    /**
     * This state lives on the model, not the holder. When collapsed is true, the full status list
     * is showing and a click shrinks it to the last entry.
     */
    private var collapsed: Boolean = true

    private var itemHeight: Int = 0

    private var totalHeight: Int = 0

    override fun bind(holder: StatusHolder) {
        super.bind(holder)

        val status = ipdClaimStatus.claimInfo.status

        // The status list must be non-empty; an empty list throws here.
        val lastItem = status[status.lastIndex]

        val listWithLastItem = ArrayList<IpdStatus>()
        listWithLastItem.add(lastItem)

        if(expanded)
            holder.toggleView.visibility = View.VISIBLE
        else
            holder.toggleView.visibility = View.GONE

        val controller = StatusTimelineController(listener, expanded)
        holder.recyclerView.setAdapter(controller)

        // Each click swaps both the height and the built models, then flips collapsed so the next
        // click reverses them.
        holder.dropDownMenu.setOnClickListener {
            if (collapsed) {
                rotateView(180, 1, holder.dropDownMenu)
                animateHeight(holder.recyclerView, totalHeight, itemHeight)
                collapsed = false
                controller.buildTimelineModels(listWithLastItem, additionalDocuments, ipdClaimStatus.claimInfo.claimDeficiencies)
            } else {
                rotateView(1, 180, holder.dropDownMenu)
                animateHeight(holder.recyclerView, itemHeight, totalHeight)
                collapsed = true
                controller.buildTimelineModels(status, additionalDocuments, ipdClaimStatus.claimInfo.claimDeficiencies)
            }
        }

        // The full timeline is built first. When expanded is set, the block below replaces it with
        // the last entry only.
        controller.buildTimelineModels(status, additionalDocuments, ipdClaimStatus.claimInfo.claimDeficiencies)

        // Each timeline row is taken as 87dp. Example: 4 statuses at density 2 give 174px per row
        // and a 696px total.
        itemHeight = ScreenUtils.dpToPx(holder.recyclerView.context, 87f, holder.recyclerView.context)

        totalHeight = status.size * itemHeight

        if(expanded) {
            collapsed = false
            rotateView(180, 360, holder.dropDownMenu)
            animateHeight(holder.recyclerView, totalHeight, itemHeight)
            controller.buildTimelineModels(listWithLastItem, additionalDocuments, ipdClaimStatus.claimInfo.claimDeficiencies)
        }


    }



    override fun getDefaultLayout() = R.layout.item_diagnosis_status_refund

    class StatusHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView
        lateinit var dropDownMenu: ImageView
        lateinit var toggleView: ConstraintLayout
        override fun bindView(itemView: View) {
            recyclerView  =  itemView.findViewById(R.id.eventRecycler)
            dropDownMenu = itemView.findViewById(R.id.ivExpand)
            toggleView = itemView.findViewById(R.id.toggleView)
        }
    }

    fun rotateView(from: Int, to: Int, viewToRotate: View) {
        val animator = ObjectAnimator.ofFloat(viewToRotate, View.ROTATION, from.toFloat(), to.toFloat())
        animator.addListener(ElevationAnimatorListener(viewToRotate))
        animator.start()
    }

    fun animateHeight(view: View, from: Int, to: Int) {
        // The AnimatorSet's setDuration(400) below is applied to its child animations, so this
        // 500ms value does not take effect.
        val valueAnimator = ValueAnimator.ofInt(from, to).setDuration(500)
        valueAnimator.addUpdateListener { animation -> updateViewHeight(view, animation) }

        val animatorSet = AnimatorSet()
        animatorSet.setInterpolator(AccelerateDecelerateInterpolator())
        animatorSet.setDuration(400)
        animatorSet.play(valueAnimator)
        animatorSet.start()
    }

    private fun updateViewHeight(view: View, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // Changing layoutParams alone does not resize the view; requestLayout applies the new
        // height on every frame.
        view.layoutParams.height = value
        view.requestLayout()
    }

    internal class ElevationAnimatorListener(private val viewToRotate: View) : AnimatorListenerAdapter() {

        /**
         * After each rotation finishes, the arrow's elevation is set to 50.
         */
        override fun onAnimationEnd(animation: Animator) {

            viewToRotate.setElevation(50f)
        }
    }

}
