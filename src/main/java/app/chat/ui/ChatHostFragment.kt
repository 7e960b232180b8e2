package app.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zoho.livechat.android.j_2
import com.zoho.livechat.android.k_2
import com.zoho.livechat.android.ui.activities.SalesIQActivity
import com.zoho.livechat.android.ui.fragments.d_2
import com.zoho.livechat.android.utils.LiveChatUtil
import extensions.isNull
import extensions.isTrue

class ChatHostFragment : d_2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(k_2.r, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation. After a restore, the child fragment manager brings back its
        // own fragments, so running this again would stack a second ChatFragment.
        if (savedInstanceState.isNull()) {
            childFragmentManager.q().t(j_2.H, ChatFragment(), ChatFragment::class.java.name).h(null).j()
        }
        childFragmentManager.l {
            (activity as? SalesIQActivity)?.Rb()
        }
    }

    override fun Z1(): Boolean {
        // With r0() at 1 or below this returns false, leaving the call to the caller's default
        // handling.
        return if (childFragmentManager.r0() > 1) {
            childFragmentManager.i1().also {
                if (childFragmentManager.r0() == 1) {
                    // only the first entry is left, so resume the chat fragment
                    getChatFragment()?.onResume()
                }
            }
        } else {
            false
        }
    }

    override fun a2(item: MenuItem): Boolean {
        // Delegates to ChatFragment first; super.a2 runs only when no ChatFragment is found.
        return getChatFragment()?.a2(item) ?: super.a2(item)
    }

    override fun b2(item: MenuItem): Boolean {
        return getChatFragment()?.b2(item) ?: super.b2(item)
    }

    fun isConversationActive(): Boolean {
        // isTrue() turns a missing ChatFragment, and so a null result, into false.
        return getChatFragment()?.isConversationActive().isTrue()
    }

    /**
     * Three outcomes: null when p0() gives null, false for a non-ChatFragment or an unready one,
     * and true otherwise.
     */
    fun isTopFragmentReady(): Boolean? {
        // If no fragment present, return null
        return childFragmentManager.y0().p0()?.run {
            // Else, check if it is ChatFragment and is ready
            this is ChatFragment && isReady()
        }
    }

    fun getArticleTitle(): String {
        // Falls back to LiveChatUtil's custom article title when no ChatFragment is found.
        return getChatFragment()?.getArticleTitle() ?: LiveChatUtil.getCustomArticleTitle()
    }

    fun getChatFragment(): ChatFragment? {
        // findLast picks the latest ChatFragment in y0() order if several exist.
        return childFragmentManager.y0().findLast { it is ChatFragment } as? ChatFragment
    }

    fun getCurrentFragment(): Fragment? {
        // Any Throwable from the lookup yields null instead of propagating.
        return try {
            childFragmentManager.y0().p0()
        } catch (e: Throwable) {
            null
        }
    }

    fun isChatInProgress(): Boolean {
        return getChatFragment()?.isChatInProgress().isTrue()
    }
}
