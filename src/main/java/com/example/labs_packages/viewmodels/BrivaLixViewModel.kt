package com.example.labs_packages.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.labs.paging.LabOrderCancelledPagingSource
import app.labs.paging.LabOrderCompletedPagingSource
import com.example.labs_packages.model.LabOrderHistoryCards
import com.example.labs_packages.network.ApiService
import kotlinx.coroutines.flow.Flow

@Keep
class BrivaLixViewModel(val apiService: ApiService) : ViewModel() {
    /**
     * Built once at construction, so both streams live as long as this ViewModel.
     */
    val completedOrders = getCompletedOrdersStream()
    val cancelledOrders = getCancelledOrdersStream()

    private fun getCompletedOrdersStream(): Flow<PagingData<LabOrderHistoryCards>> {
        // Paging needs a new source on every refresh, hence the factory. The first load defaults
        // to three pages (30 items), then 10 per page.
        return Pager(config = PagingConfig(pageSize = 10), pagingSourceFactory = { LabOrderCompletedPagingSource(apiService) }).flow
    }

    private fun getCancelledOrdersStream(): Flow<PagingData<LabOrderHistoryCards>> {
        return Pager(config = PagingConfig(pageSize = 10), pagingSourceFactory = { LabOrderCancelledPagingSource(apiService) }).flow
    }
}
