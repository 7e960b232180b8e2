package com.ixbelio.android.activity

import android.util.Log
import android.view.View
import com.ixbelio.android.model.ResponseOnlineConsult
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

    internal class ConsultStateCollector constructor(
      private val activity: MyConsultsActivity):
      FlowCollector<NetworkResult<ResponseOnlineConsult>> {

      /**
       * Value and Detailed both hide the progress bar; Empty leaves it unchanged. Consultations
       * and errors are only logged here.
       */
      override suspend fun emit(value: NetworkResult<ResponseOnlineConsult>) {
          if (value is NetworkResult.Value) {
              activity.binding.progressBar.visibility = View.GONE
              Log.i(activity.tag, value.data?.consultations.toString())
          } else if (value is NetworkResult.Empty) {

          } else if (value is NetworkResult.Detailed) {
              activity.binding.progressBar.visibility = View.GONE
              Log.i(activity.tag, "ERROR: ${value.message}")
          }
      }

  }
