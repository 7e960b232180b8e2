package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.ImageLabelBaseBinding
import com.ixbelio.android.R
import com.ixbelio.android.presenter.views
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

    /**
     * Every layout of src/main/res: each plain RecyclerView has a layout manager once inflated, and each ButterKnife
     * binding finds its views with the types it casts to in a layout that holds its first required view.
     */
    @Test
    fun layoutsGiveListsALayoutManagerAndBoundViewsTheirTypes() {
        val context = inflater.context
        val faults = mutableListOf<String>()
        val layouts = java.io.File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.associateWith {
            runCatching { inflater.inflate(context.resources.getIdentifier(it, "layout", context.packageName), android.widget.FrameLayout(context), true) }
                .onFailure { e -> faults += "$it does not inflate: ${generateSequence(e) { it.cause }.last()}" }.getOrNull() as android.view.ViewGroup?
        }.filterValues { it != null }.mapValues { it.value!! }
        faults += layouts.flatMap { (name, root) ->
            views(root).filter { it.javaClass == androidx.recyclerview.widget.RecyclerView::class.java && (it as androidx.recyclerview.widget.RecyclerView).layoutManager == null }
                .map { "$name: RecyclerView ${if (it.id > 0) context.resources.getResourceEntryName(it.id) else ""} has no layout manager" }
        }
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val classes = java.io.File("target/classes")
        classes.walk().filter { it.name.endsWith("_ViewBinding.class") }.forEach { file ->
            val name = file.relativeTo(classes).path.removeSuffix(".class").replace('/', '.')
            // a holder's binding whose model or adapter is not in the tree binds nothing that shows
            if (runCatching { Class.forName(name.substringBefore('$')) }.isFailure) return@forEach
            val binding = Class.forName(name)
            val constructor = binding.constructors.firstOrNull { it.parameterTypes.size == 2 && it.parameterTypes[1] == android.view.View::class.java } ?: return@forEach
            val target = unsafe.allocateInstance(constructor.parameterTypes[0])
            fun bind(source: android.view.View) = runCatching { constructor.newInstance(target, source) }.exceptionOrNull()?.let { it.cause ?: it }
            val first = bind(android.widget.FrameLayout(context)) as? IllegalStateException ?: return@forEach
            val id = Regex("ID (\\d+)").find(first.message ?: "")?.groupValues?.get(1)?.toInt() ?: return@forEach
            // the layouts that hold its first required view: a fault where none binds and one has a view of another type
            val errors = layouts.filter { it.value.findViewById<android.view.View>(id) != null }.map { (name, root) -> name to bind(root) }
            if (errors.none { it.second !is IllegalStateException }) errors.filter { it.second?.message?.contains("wrong type") == true }
                .forEach { faults += "${binding.simpleName}: ${it.first}: ${it.second?.message}" }
        }
        assertEquals("", faults.joinToString("\n"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aViewWithAnotherLayoutsTagIsRefused() {
        val view = inflater.inflate(R.layout.top_app_bar_layout, null)
        view.tag = "layout/top_app_bar_akzo_0"
        com.melsania.helper.DataBinderMapperImpl().getDataBinder(null, view, R.layout.top_app_bar_layout)
    }
}
