package app.presenter

import app.util2.AtlasLog
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.dorlevik.model.AllAlbumReponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllAlbumPresenter(val apiService: ApiService, val statusListener: AlbumListener) {

    val tag = AllAlbumPresenter::class.java.simpleName

    private val exceptionHandler = ExceptionHandler(this)


    fun fetchAllAlbums(id: Int) {

        // Each call creates its own scope, so nothing here cancels an earlier fetch. Failures
        // thrown by the request or by the listener go to exceptionHandler.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {

            val response = apiService.getAllAlbums(id)

            withContext(Dispatchers.Main) {
                // Only an exact "success" reaches onAlbumsLoaded. Otherwise onError fires only
                // when errorMessage is non-null, so a null message produces no callback.
                if (response.message == "success") {

                    statusListener.onAlbumsLoaded(response)

                } else {

                    response.errorMessage?.let {
                        statusListener.onError(error = it)
                    }

                }
            }
        }
    }

    interface AlbumListener {
        fun onAlbumsLoaded(albums: AllAlbumReponse)
        fun onError(error: String)
    }

    class ExceptionHandler(private val presenter: AllAlbumPresenter) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        /**
         * Thrown errors are only logged under the presenter's tag. The listener is never told
         * about them.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AtlasLog.ignoreError(presenter.tag, exception)
        }
    }
}
