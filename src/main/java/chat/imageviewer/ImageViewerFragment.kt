package chat.imageviewer

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.chat.gallery.ImagePagerAdapter
import com.zoho.livechat.android.DrawableRes
import com.zoho.livechat.android.LayoutIds
import com.zoho.livechat.android.MenuIds
import com.zoho.livechat.android.ResourceIds
import com.zoho.livechat.android.StringIds
import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.ImagePager
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.ui.fragments.BaseMenuFragment
import com.zoho.livechat.android.utils.ToastUtils
import fv.BooleanUtils
import fv.FullScreenUtils
import fv.ToolbarUtils
import j9.WindowUtils
import js.ImageLoader
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ImageViewerFragment : BaseMenuFragment() {
    private var chatId = ""
    private var messageId = ""
    private var displayName: String? = null
    private var fileName = ""
    private var mimeType = ""
    private lateinit var imagePager: ImagePager
    private lateinit var toolbar: Toolbar

    private var currentFile: File? = null

    private var time: Long = 0

    private var receiver: BroadcastReceiver? = null
    private lateinit var adapter: ImagePagerAdapter
    private lateinit var viewModel: ImageViewerViewModel

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(granted)
    }

    private fun handleMenuItem(menuItem: MenuItem): Boolean {
        val imageFile = viewModel.images.value[imagePager.currentItem].file

        // The extension keeps its dot and starts at the first dot: "photo.jpg" gives ".jpg" and
        // "a.b.png" gives ".b.png". A name with no dot is used whole.
        var extension = fileName
        if (extension.contains("."))
            extension = extension.substring(extension.indexOf("."))
        when {
            menuItem.itemId == ResourceIds.share -> {
                ImageLoader.shareFile(requireContext(), extension, null, imageFile)
            }
            menuItem.itemId == ResourceIds.save -> when {
                // API 22 and lower have no runtime permission prompt, so the file is saved only if
                // the permission was granted at install. API 23 to 28 ask at runtime, and API 29
                // and up save without checking.
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        ImageLoader.saveFile(requireContext(), null, fileName, imageFile)
                    }
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    ImageLoader.saveFile(requireContext(), null, fileName, imageFile)
                }
                else -> {
                    // Set before the permission dialog opens, because that dialog pauses this
                    // fragment; onPause then keeps the viewer's window flags and hidden chat
                    // toolbar. onResume clears it.
                    permissionPending = true
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    } else {
                        ImageLoader.saveFile(requireContext(), null, fileName, imageFile)
                    }
                }
            }
        }
        return false
    }

    private var permissionPending = false

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // Saves currentFile, which tracks the selected page, not the file looked up in
            // handleMenuItem.
            ImageLoader.saveFile(requireContext(), null, fileName, currentFile)
        } else {
            ToastUtils.showToast(resources.getString(StringIds.permission_storagedenied), Toast.LENGTH_SHORT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(LayoutIds.imageViewer, container, false)
        return view
    }

    /**
     * Puts back the default cutout mode that replaced the short-edges mode set in onViewCreated
     * and setupToolbar.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity?.window?.attributes?.let {
                var attr = it
                WindowUtils.setCutoutMode(attr, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT)
                activity?.window?.attributes = attr
            }
        }
    }

    // Toggles toolbar visibility and full-screen mode on each broadcast
    private fun createReceiver(): BroadcastReceiver {

        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                toolbar.visibility = if (toolbar.visibility == View.VISIBLE) {
                    FullScreenUtils.setFullScreen(activity, false)
                    // INVISIBLE keeps the toolbar's layout space, so the pager does not move when
                    // the toolbar is hidden.
                    View.INVISIBLE
                } else {
                    FullScreenUtils.setFullScreen(activity, true)
                    View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (activity != null) {
            val bm = LocalBroadcastManager.getInstance(requireActivity())
            bm.unregisterReceiver(receiver!!)
            // While a permission request is pending, leave the viewer's translucent bars,
            // full-screen state and hidden chat toolbar alone so the viewer looks the same when
            // the dialog closes.
            if (!permissionPending) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                }
                if(activity is ChatActivity) (activity as ChatActivity).setToolbarVisibility(View.VISIBLE)
                FullScreenUtils.setFullScreen(activity, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so only the pause caused by the permission dialog is skipped.
        permissionPending = false
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
            if(activity is ChatActivity) (activity as ChatActivity).setToolbarVisibility(View.GONE)
            val bm = LocalBroadcastManager.getInstance(requireActivity())
            // Registered only while resumed and unregistered in onPause, so toggles arrive only
            // while the viewer is in front.
            bm.registerReceiver(receiver!!, IntentFilter("201"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment of that activity gets the same instance.
        viewModel = ViewModelProvider(requireActivity()).get(ImageViewerViewModel::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity?.window?.attributes?.let {
                var attr = it
                WindowUtils.setCutoutMode(attr, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
                activity?.window?.attributes = attr
            }
        }
        // Created once and kept when the view is recreated, so onPause unregisters the same
        // instance that onResume registered.
        if (receiver == null) {
            receiver = createReceiver()
        }
        imagePager = view.findViewById(ResourceIds.siq_imagepager)
        imagePager.setBackgroundColor(Color.BLACK)
        if (activity != null) {
            if(activity is ChatActivity) (activity as ChatActivity).setToolbarVisibility(View.GONE)
        }
        toolbar = view.findViewById(ResourceIds.siq_chatimagesview_toolbar)
        // Posted so it runs after the view is attached and laid out, when the window's visible
        // frame and the toolbar's layout params are available.
        toolbar.post { setupToolbar() }
    }

    /**
     * Changes the calendar passed in and returns that same object.
     */
    private fun resetToMidnight(calendar: Calendar): Calendar {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    /**
     * After today's midnight gives "today", after yesterday's midnight gives "yesterday", and
     * anything else gives a formatted date. An instant exactly at midnight falls into the older
     * group. Returns null if no Resources can be obtained.
     */
    fun getRelativeDate(time: Long): String? {
        val current = resetToMidnight(Calendar.getInstance())
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        resetToMidnight(yesterday)
        return if (time > current.timeInMillis) {
            // Fragment.resources throws when the fragment is not attached, so the application
            // context is used as a fallback.
            val resources = try {
                this.resources
            } catch (e: Throwable) {
                MobilistenInitProvider.appContext()?.getResources()
            }
            resources?.let{
                it.getString(StringIds.today)
            }
        } else if (time > yesterday.timeInMillis) {
            val resources = try {
                this.resources
            } catch (e: Throwable) {
                MobilistenInitProvider.appContext()?.getResources()
            }
            resources?.let {
                it.getString(StringIds.yesterday)
            }
        } else {
            formatDate(time)
        }
    }

    private fun formatDate(time: Long): String {
        val byYearFormatter = SimpleDateFormat("yyyy", Locale.getDefault())
        // format is called only to load the formatter's calendar with this instant. The returned
        // string is ignored and the year is read from the calendar.
        byYearFormatter.format(System.currentTimeMillis())
        val thisYear = byYearFormatter.calendar[Calendar.YEAR]
        byYearFormatter.format(time)
        val yearToDisplay = byYearFormatter.calendar[Calendar.YEAR]
        // Same year uses "MMM dd". Other years add a two-digit year: "MMM dd, yy".
        return if (thisYear == yearToDisplay) {
            SimpleDateFormat("MMM dd", Locale.getDefault()).format(time)
        } else SimpleDateFormat("MMM dd, yy", Locale.getDefault()).format(time)
    }

    private fun setupToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var attr: WindowManager.LayoutParams? = null
            activity?.window?.attributes?.let {
                attr = it
                WindowUtils.setCutoutMode(attr!!, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
                activity?.window?.attributes = attr
            }
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // With the layout drawn under a translucent status bar, the top of the visible frame
            // equals the status bar height. Using it as the top margin keeps the toolbar below the
            // bar.
            val statusBarHeight = rect.top
            val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = statusBarHeight
            toolbar.layoutParams = params
        }
        context?.let {
            toolbar.navigationIcon = ResourcesCompat.getDrawable(requireContext().resources, DrawableRes.backArrow, context?.theme)
        }
        toolbar.setNavigationOnClickListener { handleBackPressed() }
        toolbar.inflateMenu(MenuIds.imageViewer)
        toolbar.overflowIcon?.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        toolbar.setOnMenuItemClickListener { handleMenuItem(it) }
        arguments?.let {
            chatId = it.getString("chat_id") ?: ""
            messageId = it.getString("message_id") ?: ""
            displayName = it.getString("display_name")
            fileName = it.getString("file_name") ?: ""
            time = it.getLong("time")
            // Looks up the MIME type from the text after the first dot: "photo.jpg" gives "jpg",
            // then "image/jpeg". With no dot, indexOf returns -1, so the whole name is looked up.
            // An unknown extension gives "".
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.indexOf(".") + 1))?:""
        }
        viewModel.setChatId(chatId)
        adapter = ImagePagerAdapter(requireActivity(), listOf())
        imagePager.adapter = adapter
        lifecycleScope.launch {
            // On each new image list the adapter is refreshed and the pager jumps to the image
            // whose id matches messageId. If nothing matches, the current position stays.
            viewModel.images.collectLatest { images ->
                adapter.setImages(images)
                adapter.notifyDataSetChanged()
                for (i in images.indices) {
                    if (images[i].imageid == messageId) {
                        currentFile = images[i].file
                        imagePager.setCurrentItem(i, false)
                        break
                    }
                }
            }
        }
        toolbar.title = displayName
        val subtitle: String = getRelativeDate(time) + ", " + BooleanUtils.formatTime(time)
        ToolbarUtils.setSubtitle(toolbar, subtitle)
        imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps messageId, time, currentFile and the toolbar text in step with the visible
            // page, so a later image list keeps the user on the same image.
            override fun onPageSelected(position: Int) {
                val images = viewModel.images.value
                if (position <= images.size) {
                    val attachment = images[position]
                    messageId = attachment.imageid
                    fileName = attachment.mimeType ?: ""
                    mimeType = MimeTypeMap.getFileExtensionFromUrl(fileName)
                    time = attachment.timestamp
                    currentFile = attachment.file
                    toolbar.title = attachment.text
                    val subtitle = getRelativeDate(time) + ", " + BooleanUtils.formatTime(time)
                    ToolbarUtils.setSubtitle(toolbar, subtitle)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun handleBackPressed(): Boolean {
        val currentActivity = activity ?: return false
        // Returns false when there is no activity or nothing to pop.
        return currentActivity.supportFragmentManager.popBackStackImmediate()
    }
}
