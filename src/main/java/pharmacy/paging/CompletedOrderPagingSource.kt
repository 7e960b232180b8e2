package pharmacy.paging

import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.Order
import com.melsania.pharmacy.pojo.OrderStatusRequest
import androidx.paging.PagingSource
import androidx.paging.PagingState

class CompletedOrderPagingSource(private val apiService: ApiService) :
    PagingSource<Int, Order>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {

        try {
            // With no key, loading starts at page 0. Page 3 requests offset 30 with a limit of 10.
            val pageNo = params.key ?: 0
            val response = apiService.getMyOrder(
                OrderStatusRequest(
                    "completed",
                    "10",
                    (pageNo * 10).toString()
                )
            )

            // A page shorter than 10 orders means no next key; page 0 gets no previous key.
            return LoadResult.Page(
                response.orders,
                if (pageNo == 0) null else pageNo - 1,
                if (response.orders.size < 10) null else pageNo + 1
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        return null
    }
}
