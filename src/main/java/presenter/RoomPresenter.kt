package presenter

import com.melsania.reimbursement.model.RoomType
import com.melsania.reimbursement.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomPresenter(
    private val apiService: ApiService,
    private val statusListener: RoomListener,
    private val scope: CoroutineScope
) {
    fun getRoomList() {
        // The request runs on the IO dispatcher, and results are handed back on the main
        // dispatcher.
        scope.launch(Dispatchers.IO) {
            try {
                val rooms = apiService.getRoomType()
                withContext(Dispatchers.Main) {
                    // Any message other than "success" reports errorMessage, and nothing is sent
                    // if that is null.
                    if (rooms.message == "success") {
                        statusListener.onRoomsLoaded(rooms.rooms)
                    } else {
                        rooms.errorMessage?.let { statusListener.onError(it) }
                    }
                }
            } catch (e: Exception) {
                statusListener.onError(e.message!!)
            }
        }
    }

    interface RoomListener {
        fun onRoomsLoaded(result: List<RoomType>)
        fun onError(errorMessage: String)
    }
}
