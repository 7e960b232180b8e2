package com.melsania.pharmacy.fragment

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.Order
import kotlinx.coroutines.flow.Flow
import pharmacy.paging.CancelledOrderPagingSource
import pharmacy.paging.CompletedOrderPagingSource

@Keep
class OrderStatusViewModel(var apiService: ApiService) : ViewModel() {

    /**
     * Both streams are built once, when the view model is created, and share the constructor's
     * apiService.
     */
    val completedOrders: Flow<PagingData<Order>> = getCompletedOrdersStream()
    val cancelledOrders: Flow<PagingData<Order>> = getCancelledOrdersStream()

    private fun getCancelledOrdersStream(): Flow<PagingData<Order>> {
        // The factory runs again on every refresh or invalidation, because a spent PagingSource
        // cannot be reused. Pages hold 10 orders.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { CancelledOrderPagingSource(apiService) }
        ).flow
    }

    private fun getCompletedOrdersStream(): Flow<PagingData<Order>> {
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { CompletedOrderPagingSource(apiService) }
        ).flow
    }
}
