package brivalix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * One page of the labs view-pager carousel: shows its title. Made through newInstance; the
 * carousel sets pageTitle before the page is shown.
 */
class ContentPageFragment : Fragment() {

    @JvmField
    var pageTitle: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(inflater.context).apply { text = pageTitle }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContentPageFragment = ContentPageFragment()
    }
}
