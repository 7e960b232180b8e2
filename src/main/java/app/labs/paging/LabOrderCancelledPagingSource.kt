package app.labs.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.labs_packages.model.LabOrderHistoryCards
import com.example.labs_packages.network.ApiService

class LabOrderCancelledPagingSource(private val apiService: ApiService) : PagingSource<Int, LabOrderHistoryCards>() {
    /**
     * Returning null makes every refresh restart from page 1, not from the visible position.
     */
    override fun getRefreshKey(state: PagingState<Int, LabOrderHistoryCards>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LabOrderHistoryCards> {
        try {
            val position = params.key ?: 1
            val data =
                apiService.labsOrderHistory(type = "cancelled", page = position, size = 10)
            // A full page of 10 implies more may follow; page 3 returning 7 cards ends paging.
            return LoadResult.Page(
                data = data.cards,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (data.cards.size >= 10) position + 1 else null
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            return LoadResult.Error(exception)
        }
    }
}
