package pharmacy.paging

import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.Order
import com.melsania.pharmacy.pojo.OrderStatusRequest
import r3.k0_2
import r3.l0_2

class CancelledOrderPagingSource(private val apiService: ApiService) :
    k0_2<Int, Order>() {

    override suspend fun e(params: k0_2.a_2<Int>): k0_2.b_2<Int, Order> {

        try {
            // A null key means the first page. The offset is pageNo times 10, so page 2 asks for
            // offset 20.
            val pageNo = params.a() ?: 0
            val response = apiService.getMyOrder(
                OrderStatusRequest(
                    "cancelled",
                    "10",
                    (pageNo * 10).toString()
                )
            )

            // Fewer than 10 orders ends paging, and page 0 has no previous key.
            return k0_2.b_2.b_3(
                response.orders,
                if (pageNo == 0) null else pageNo - 1,
                if (response.orders.size < 10) null else pageNo + 1
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return k0_2.b_2.a_2(e)
        }
    }

    override fun c(state: l0_2<Int, Order>): Int? {
        return null
    }
}
