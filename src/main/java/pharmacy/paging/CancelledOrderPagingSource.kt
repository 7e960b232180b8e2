package pharmacy.paging

import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.Order
import com.melsania.pharmacy.pojo.OrderStatusRequest
import androidx.paging.PagingSource
import androidx.paging.PagingState

class CancelledOrderPagingSource(private val apiService: ApiService) :
    PagingSource<Int, Order>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {

        try {
            // A null key means the first page. The offset is pageNo times 10, so page 2 asks for
            // offset 20.
            val pageNo = params.key ?: 0
            val response = apiService.getMyOrder(
                OrderStatusRequest(
                    "cancelled",
                    "10",
                    (pageNo * 10).toString()
                )
            )

            // Fewer than 10 orders ends paging, and page 0 has no previous key.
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
