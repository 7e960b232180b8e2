package app.feedback2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.endpoints.ApiUrls
import app.dashboard.GoalRangeController
import app.dashboard.VesselListController
import app.ui.listeners.VesselCallback
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.activity.WaterLogDetails
import com.ixbelio.android.model.GoalRangeInfo
import com.ixbelio.android.model.ResponseAddress
import com.ixbelio.android.model.VesselInfo
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Dialog for choosing a daily water goal and a vessel. It is the VesselCallback for its own vessel
 * grid, so taps on a vessel come back to onVesselLoaded.
 */
class WaterGoalSheet:VesselCallback {

    private val analyticsParams = JSONObject()

    lateinit var context: Context
    lateinit var semiBold: Typeface
    lateinit var waterScaleAdapter: GoalRangeController
    lateinit var vesselContainerAdapter: VesselListController
    lateinit var goalRangeInfo: GoalRangeInfo
    lateinit var selectedVessel: VesselInfo
    private var selectedGoal = 0.0

    private val vessels = mutableListOf<VesselInfo>()

    /**
     * Stays null until show() runs. Only this class assigns it.
     */
    var dialog: app.bottomsheet.BottomSheetDialog? = null
        private set

    private fun initDialog() {
        dialog = app.bottomsheet.BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_water_set_goal,
            null
        )
        dialog!!.setContentView(view)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(400)
            .setCancelable(true)

        dialog!!.show()

        semiBold = Typeface.createFromAsset(
            context.assets, "fonts/ProximaNova-Semibold.otf"
        )

        // context must be an Activity. Any other Context throws ClassCastException here.
        Visit.getInstance().openChat(
            context.resources.getString(
                R.string.changeWaterGoalScreen
            ),
            context as Activity
        )

        waterScaleAdapter = GoalRangeController(context)
        vesselContainerAdapter = VesselListController(
            context,
            this
        )

        dialog!!.findViewById<TextView>(R.id.request_text).typeface = semiBold
        dialog!!.findViewById<TextView>(R.id.text).typeface = semiBold
        dialog!!.findViewById<TextView>(R.id.title).typeface = semiBold
        dialog!!.findViewById<TextView>(R.id.subTitle).typeface = semiBold
        dialog!!.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator =
            null
        dialog!!.findViewById<RecyclerView>(R.id.recyclerView).adapter =
            waterScaleAdapter
        dialog!!.findViewById<TextView>(R.id.reco).typeface = semiBold

        dialog!!.findViewById<View>(R.id.externalContainer).setOnClickListener(this::dismissOnClick)
        // The scale starts at 3.0. After that the seekbar listener rebuilds it from each new
        // value.
        waterScaleAdapter.buildRange(
            3.0, goalRangeInfo
        )
        dialog!!.findViewById<CrystalSeekbar>(R.id.rangeSeekbar).setMinValue(
            goalRangeInfo.start.toFloat()
        ).apply()
        dialog!!.findViewById<CrystalSeekbar>(R.id.rangeSeekbar).setMaxValue(
            goalRangeInfo.end.toFloat()
        ).apply()
        dialog!!.findViewById<CrystalSeekbar>(R.id.rangeSeekbar).setSteps(
            goalRangeInfo.step
        )
        dialog!!.findViewById<CrystalSeekbar>(R.id.rangeSeekbar).setMinStartValue(
            goalRangeInfo.selectedGoal
        ).apply()
        // This listener is the only place selectedGoal changes. It stays 0.0 until the listener
        // fires, and onSaveGoal sends whatever value it holds.
        dialog!!.findViewById<CrystalSeekbar>(R.id.rangeSeekbar).setOnSeekbarChangeListener { number ->
                Log.d("TAGCHANGE", number.toString())
                waterScaleAdapter.buildRange(
                    number.toDouble(),
                    goalRangeInfo
                )

                dialog!!.findViewById<TextView>(R.id.subTitle)
                    .setText("$number Litres")
                selectedGoal = number.toDouble()
            }
        dialog!!.findViewById<LinearLayout>(R.id.parent).setOnClickListener(
            this::onParentClick
        )
        dialog!!.findViewById<TextView>(R.id.request_text)
            .setOnClickListener(this::onSaveGoal)

        var gridLayoutManager = GridLayoutManager(
            context,
            3
        )

        dialog!!.findViewById<RecyclerView>(
            R.id.recyclerViewContainer
        ).apply {
                itemAnimator = null
                layoutManager = gridLayoutManager
                adapter = vesselContainerAdapter
            }
            // selectedVessel is lateinit and only gets set if some vessel has selected = true. If
            // none does, onSaveGoal and onVesselLoaded throw UninitializedPropertyAccessException.
            // If several do, the last one wins.
            vesselContainerAdapter.buildVessels(vessels)
            for(vessel in vessels){
                if(vessel.selected){
                    selectedVessel = vessel
                }
            }
    }

    private fun dismissOnClick(view: View) {
        dialog!!.dismiss()
    }

    private fun onParentClick(view: View) {
    }

    private fun onSaveGoal(view: View) {
        val disposables = rx.subscriptions.CompositeSubscription()

        val request = JsonObject()
        request.addProperty("vesselKey", selectedVessel.key)
        request.addProperty("goal", selectedGoal)

        request.addProperty(
            "screen",context.getString(R.string.changeWaterGoalScreen))

        // analyticsParams is a field, so each save overwrites these keys in the same object.
        analyticsParams.put("vesselKey", selectedVessel.key)
        analyticsParams.put("goal", selectedGoal)

        Visit.getInstance().trackEvent("Water Tracking Goal Updated", analyticsParams)

        val responseObservable = OkHttpRequests.postRequest(
            ApiUrls.waterChangeDefaultsUrl,
            request,
            ResponseAddress::class.java
        )

        disposables.add(responseObservable.subscribeOn(
            rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { onRequestStarted() }
            .doOnError(ThrowableHandler::invoke)
            .subscribe(ResponseHandler(this)::invoke, this::onRequestError)
        )

    }

    private fun onRequestStarted() {
    }

    /**
     * Error hook in the request chain. It forwards the throwable to onError.
     */
    private object ThrowableHandler : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            onError(p1)
        }

        private fun onError(e: Throwable) {
        }
    }

    private class ResponseHandler(
        private val sheet: WaterGoalSheet
    ) : Function1<ResponseAddress, Unit> {

        override fun invoke(p1: ResponseAddress) {
            sheet.onSuccess(p1)
        }
    }

    // Closes the sheet and restarts the water log screen so it shows the new goal
    private fun onSuccess(address: ResponseAddress) {
        dialog!!.dismiss()
        val activity = WaterLogDetails.waterLogHome
        activity.finish()
        val newActivity = Intent(context,WaterLogDetails::class.java )
        context.startActivity(newActivity)
    }

    private fun onRequestError(err : Throwable){
    }

    /**
     * Clears the old selection, then replaces the list entry at vesselInfo.position. That position
     * must be a valid index into vessels. A null vesselInfo throws at the !! check.
     */
    override fun onVesselLoaded(vesselInfo: VesselInfo?) {
        selectedVessel.selected = false
        selectedVessel =  vesselInfo!!
            vessels.removeAt(vesselInfo.position)
        vessels.add(vesselInfo.position, vesselInfo)
        vesselContainerAdapter.buildVessels(vessels)
    }

    /**
     * Must run before anything else, because initDialog reads the lateinit context and
     * goalRangeInfo. Vessels are appended, not replaced, so a second call on the same instance
     * duplicates the list.
     */
    fun show(context: Context, vesselInfo: List<VesselInfo>, goalRangeInfo: GoalRangeInfo) {
        this.context = context
        vesselInfo?.let {
            vessels.addAll(vesselInfo)
        }
        this.goalRangeInfo = goalRangeInfo
        initDialog()
    }
}
