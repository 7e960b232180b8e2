package com.melsania.reimbursement.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding2.ImageListBinding2
import app.common.util.makeStatusBarTransparent
import app.diagnosis.RoomTypeController
import app.network3.ApiServiceFactory
import com.melsania.reimbursement.model.RoomType
import com.melsania.reimbursement.network.ApiService
import res.AnimIds
import res.LayoutIds
import presenter.RoomPresenter

/**
 * Lists room types from the presenter and hands the tapped one back to the caller as an activity
 * result.
 */
class ChooseRoomTypeActivity: AppCompatActivity(), RoomPresenter.RoomListener, RoomTypeController.RoomTypeListener {

    private val tag = ChooseRoomTypeActivity::class.java.simpleName

    lateinit var presenter: RoomPresenter
    lateinit var adapter : RoomTypeController
    lateinit var binding: ImageListBinding2
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_CHOOSE_ROOM_TYPE)
        makeStatusBarTransparent(this)
        apiService = ApiServiceFactory.createDefaultService(this)
        presenter = RoomPresenter(apiService, this, lifecycleScope)
        adapter = RoomTypeController(this)
        binding.recyclerView.adapter = adapter
        binding.loadingBar.visibility = View.VISIBLE
        binding.iconImage.setOnClickListener (this::onBackButtonClick)
        // The spinner shown above is hidden by either onRoomsLoaded or onError.
        presenter.getRoomList()
       }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun onRoomsLoaded(list: List<RoomType>) {
        binding.loadingBar.visibility = View.GONE
        adapter.buildModels(list.toMutableList())
    }

    override fun onError(errorMessage: String) {
        binding.loadingBar.visibility = View.GONE
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onRoomTypeSelected(roomtype: RoomType) {
        Log.d(tag, "$roomtype")
        val intent = Intent()
        // The caller reads the room type under IpdCashlessActivity.getRoomKey(). Leaving by back
        // returns no data.
        intent.putExtra(IpdCashlessActivity.getRoomKey(), roomtype)
        setResult(RESULT_OK, intent)
        finish()
        // Replaces the default exit animation; it has to follow finish() to apply to this
        // transition.
        overridePendingTransition(AnimIds.ENTER, AnimIds.EXIT)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(AnimIds.ENTER, AnimIds.EXIT)
    }
}
