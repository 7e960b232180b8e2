package app.relatives

import com.ixbelio.android.model.ResponseOnlineConsult
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.ScreenUtils
import kotlinx.coroutines.flow.FlowCollector

class ConsultsStateCollector(private val fragment: CancelledConsultsFragment) :
    FlowCollector<NetworkResult<ResponseOnlineConsult>> {
    override suspend fun emit(value: NetworkResult<ResponseOnlineConsult>) {
        // Detailed shows its message as a toast only while the fragment has an activity. Empty
        // leaves the screen unchanged.
        when (value) {
            is NetworkResult.Detailed -> {
                fragment.activity?.let {
                    ScreenUtils.showToast(it, value.message)
                }
            }
            is NetworkResult.Empty -> {}
            is NetworkResult.Value -> {
                // A Value whose data is null is ignored.
                value.data?.also {
                    fragment.showCancelledConsults(it)
                }
            }
        }
    }
}
