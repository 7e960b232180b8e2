package pharmacy.paging

import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.Order
import com.melsania.pharmacy.pojo.OrderStatusRequest
import r3.k0_2
import r3.l0_2

class CompletedOrderPagingSource(private val apiService: ApiService) :
    k0_2<Int, Order>() {

    override suspend fun e(params: k0_2.a_2<Int>): k0_2.b_2<Int, Order> {

        try {
            // With no key, loading starts at page 0. Page 3 requests offset 30 with a limit of 10.
            val pageNo = params.a() ?: 0
            val response = apiService.getMyOrder(
                OrderStatusRequest(
                    "completed",
                    "10",
                    (pageNo * 10).toString()
                )
            )

            // A page shorter than 10 orders means no next key; page 0 gets no previous key.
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
