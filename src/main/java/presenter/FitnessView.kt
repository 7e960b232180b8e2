package presenter

import com.ixbelio.android.dorlevik.model.MyProgramResponse
import com.ixbelio.android.dorlevik.model.ResponseVideoLibrary

/** The fitness home as FitnessPresenter reports to it. */
interface FitnessView {
    fun showLibraryTabs(responseVideoLibrary: ResponseVideoLibrary, response: MyProgramResponse?)
    fun dismissDialog()
    fun showMessage(message: String)
}
