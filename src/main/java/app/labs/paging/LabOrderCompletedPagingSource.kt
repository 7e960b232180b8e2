package app.labs.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.labs_packages.model.LabOrderHistoryCards
import com.example.labs_packages.network.ApiService

class LabOrderCompletedPagingSource(private val apiService: ApiService) :
    PagingSource<Int, LabOrderHistoryCards>() {
    override fun getRefreshKey(state: PagingState<Int, LabOrderHistoryCards>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LabOrderHistoryCards> {
        try {
            // A null key marks the initial load, so paging starts at page 1, which has no previous
            // key.
            val position = params.key ?: 1
            val data = apiService.labsOrderHistory(
                type = "completed", page = position, size = 10
            )
            return LoadResult.Page(
                data = data.cards,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (data.cards.size >= 10) position + 1 else null
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Errors are returned as LoadResult.Error, so the paging UI can show them and retry.
            return LoadResult.Error(exception)
        }
    }

}
