package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.ImageLabelBaseBinding
import com.ixbelio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Generated bindings bound through DataBindingUtil and the modules' mappers: views by id and tag, included layouts. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    private val inflater = backend.BackendServer.local().let { org.robolectric.Robolectric.setupActivity(androidx.fragment.app.FragmentActivity::class.java) }.layoutInflater
        .cloneInContext(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    @Test
    fun screenBindsItsViewsAndTheLayoutsItIncludes() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_opd_claim_status_new, null, false)
        binding as ProgressListBinding
        assertTrue(binding is ProgressListBindingImpl)
        assertNotNull(binding.itemList)
        assertNotNull(binding.progressBar)
        // akzo_feedback_itemview comes from this module's mapper, top_app_bar_layout_with_need_help from the helper module's
        assertNotNull(binding.headerBinding.ratingBar)
        assertNotNull(binding.emptyStateBinding)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        assertNull(binding.root.tag)
        binding.executePendingBindings()
        assertTrue(!binding.hasPendingBindings())
    }

    @Test
    fun bindFindsTheLayoutFromTheRootTag() {
        val view = inflater.inflate(R.layout.top_app_bar_layout, null)
        val binding = DataBindingUtil.bind<ImageLabelBaseBinding>(view)!!
        assertSame(view, binding.root)
        assertNotNull(binding.icon)
        assertNotNull(binding.label)
        assertEquals(R.layout.top_app_bar_layout,
            com.melsania.helper.DataBinderMapperImpl().getLayoutId("layout/top_app_bar_layout_0"))
        assertEquals(0, com.melsania.helper.DataBinderMapperImpl().getLayoutId("layout/activity_opd_claim_status_new_0"))
    }

    @Test
    fun everyMappedLayoutInflatesAndBinds() {
        val failed = listOf("com.ixbelio.android", "com.melsania.helper", "com.ixbelio.akzo_reimbursement",
            "com.melsania.reimbursement", "com.melsania.pharmacy", "com.example.labs_packages").flatMap { pkg ->
            val ids = Class.forName("$pkg.DataBinderMapperImpl").declaredFields
                .first { it.type == android.util.SparseIntArray::class.java }
                .apply { isAccessible = true }.get(null) as android.util.SparseIntArray
            (0 until ids.size()).map { ids.keyAt(it) }.mapNotNull { id ->
                runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)!!.executePendingBindings() }
                    .exceptionOrNull()?.let { "${inflater.context.resources.getResourceEntryName(id)}: $it" }
            }
        }
        assertEquals("", failed.joinToString("\n"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aViewWithAnotherLayoutsTagIsRefused() {
        val view = inflater.inflate(R.layout.top_app_bar_layout, null)
        view.tag = "layout/top_app_bar_akzo_0"
        com.melsania.helper.DataBinderMapperImpl().getDataBinder(null, view, R.layout.top_app_bar_layout)
    }
}
