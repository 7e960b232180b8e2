package com.example.labs_packages.mvp

import app.labs.ui.LabTestController
import analytics.CleverTapTracker
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.OnFocusChangeListener
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.SlotListener
import app.cart.CartPresenter
import app.cart.CartView2
import app.cart.CartItemCallback
import app.cart.MessageCallback
import com.example.labs_packages.model.CartItem
import com.example.labs_packages.model.Lab
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.ResponseLab
import com.example.labs_packages.network.ApiService
import com.example.labs_packages.network.ApiServiceFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.model.RecentSearchLab
import com.melsania.helper.room.RoomInstance
import app.binding3.SearchBinding
import app.labs.dialog.PartnerErrorDialog
import app.ui.SummaryFormatters
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import labs.R
import network.ApiBaseUrls
import app.prefs.SessionManagerImpl
import theme.FontIds
import app.upload.retry.ProgressDialogHelper
import app.upload.retry.setTransparentStatusBar

class LabTestSearchActivity : AppCompatActivity(), CartView2, CoroutineScope, SlotListener, CartItemCallback,
    RoomInstance.LabSearchListener, MessageCallback {
    private fun setUpSearchStateFlow() {
        launch {
            // Typing is debounced by 500 ms, empty text is dropped, and repeated queries are
            // skipped. flatMapLatest cancels an unfinished request when a newer query arrives, so
            // only the latest query's results reach collect.
            binding.searchField.observeSearchText()
                .debounce(500)
                .filter { it.isNotEmpty() }
                .distinctUntilChanged()
                .flatMapLatest { query ->
                    searchQueryFromNetwork(query)
                        .catch { cause ->
                            Log.d(TAG, cause.message.toString())
                        }
                }
                .flowOn(Dispatchers.Main)
                .collect {
                    binding.titleText.text = "Search Results"
                    binding.progressBar.visibility = GONE
                    adapter.clearItems()
                    // A null response or null lab list leaves the list empty, because it was
                    // cleared above.
                    it?.labs?.let { body ->
                        try {
                            // Both lookup maps are rebuilt from this result set. Cart callbacks
                            // use them to find a lab by id and its row by lab, so they must match
                            // what the adapter shows.
                            labList = ArrayList()
                            labList.addAll(body)
                            labHashMap = HashMap()
                            labHashMapPosition = HashMap()
                            for (i in body.indices) {
                                labHashMap[body[i].id] = body[i]
                                labHashMapPosition[body[i]] = i
                                val item = body[i]
                                // Labs already in the local cart are marked selected before being
                                // handed to the adapter.
                                for (cartItem in cartList) {
                                    if (cartItem.labId != null && cartItem.labId == item.id) {
                                        item.isSelected = true
                                        item.cartItem = cartItem
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // the results are still shown when the lookup maps can't be built
                        }
                        // The field may have been cleared while the request was in flight. In that
                        // case recent searches are shown instead of stale results.
                        if (binding.searchField.text.isNullOrBlank()) {
                            adapter.addRecentSearchLabs(recentLabSearches)
                        } else {
                            adapter.addLabTests(body)
                        }
                    }
                }
        }
    }
    private var appVersionCode = 0
    lateinit var binding: SearchBinding
    lateinit var apiService: ApiService
    lateinit var progressDialog: ProgressDialogHelper
    /**
     * Empty text is never written to searchText, so clearing the field keeps the last query as its
     * value. Since StateFlow drops equal values, retyping that same query emits nothing new.
     */
    fun EditText.observeSearchText(): StateFlow<String> {
        val searchText = MutableStateFlow("")
         // Each call registers another watcher, so this is called once, from setUpSearchStateFlow.
         addTextChangedListener(object : TextWatcher{
             override fun afterTextChanged(p0: Editable?) {
                 p0?.let { editable ->
                     when(editable.isNotEmpty()){
                         true->{
                             adapter.clearItems()
                             binding.progressBar.visibility = VISIBLE
                             Log.d("mytag",editable.toString())
                             searchText.value = editable.toString()
                             binding.searchField.typeface = boldTypeFace
                             binding.clearIcon.visibility = VISIBLE
                         }
                         else->{
                             adapter.clearItems()
                             binding.searchField.typeface = normalTypeFace
                         }
                     }


                 }
             }

             override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

             }

             override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

             }
         })
        return searchText
    }
    val TAG: String = LabTestSearchActivity::class.java.simpleName
    override fun onCartItemAdded(cartItem: CartItem) {
        Log.d(TAG, cartItem.toString())
        progressDialog.dismiss()
        cartList.add(cartItem)
        CleverTapTracker.trackScreen("Labs Test Cart Added",this)

        // The position is looked up before the lab is changed. Both maps are filled in the same
        // loop, so a lab found by id also has a position.
        val lab = labHashMap[cartItem.labId]
        val pos = labHashMapPosition[lab]
        lab?.isSelected = true
        lab?.cartItem = cartItem
        if (lab != null) {
            adapter.replaceLab(lab, pos!!)
        }

    }

    override fun onCartItemChanged(cartItem: CartItem) {
        Log.d(TAG, cartItem.toString())
        CleverTapTracker.trackScreen("Labs Remove Test Cart",this)
        // The removal is sent to the presenter and the local list and row are updated straight
        // away, without waiting for a reply.
        presenter.removeCartItem(cartItem.cartItemId, cartId)
        cartList.remove(cartItem)
        val lab = labHashMap[cartItem.labId]
        if (lab != null) {
            lab.isSelected = false
            lab.cartItem = null
            val posVal = labHashMapPosition[lab]
            adapter.replaceLab(lab, posVal!!)
            val count = cartList.size
        }
    }

    override fun onCountUpdated(cartCount: Int) {
        presenter.checkoutCart(cartList, cartId, cartCount)
    }

    lateinit var normalTypeFace: Typeface
    lateinit var boldTypeFace: Typeface
    lateinit var labHashMap: HashMap<Int, Lab>
    lateinit var labHashMapPosition: HashMap<Lab, Int>
    lateinit var labList: MutableList<Lab>
    lateinit var testType: String
    private var cartId = 0
    lateinit var cartList: MutableList<CartItem>
    private var roomInstance: RoomInstance? = null
    lateinit var recentLabSearches: List<RecentSearchLab>

    lateinit var adapter: LabTestController

    override fun onRefresh() {
        progressDialog.dismiss()
    }

    override fun onLabSelected(lab: Lab) {
        progressDialog.show("Adding test in cart...")
        presenter.refreshCartItem(lab.id, cartId)
        // The cart add is requested first. The keyword is saved to recent searches only when it is
        // not already stored.
        for (i in recentLabSearches.indices) if (recentLabSearches[i].keyWord == lab.name) return
        roomInstance?.searchLabs(lab.name, this)
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    lateinit var presenter: CartPresenter
    override fun onCartLoaded(responseCart: ResponseCart) {
        // An empty cart hides the cart button and icon.
        val isCartValid = responseCart.cart.isNotEmpty()
        when (isCartValid) {
            true -> {
                val summary = responseCart.countOfItems
                binding.viewCartButton.titleText.text = SummaryFormatters.format(
                    summary.packageCount, summary.addOnTestCount, summary.labTestCount )
                binding.viewCartButton.cardContainer.contentDescription =  binding.viewCartButton.titleText.text.toString()+" in your cart"
                binding.iconView.visibility = VISIBLE
                binding.viewCartButton.cardContainer.visibility = VISIBLE
            }

            else -> {
                binding.iconView.visibility = GONE
                binding.viewCartButton.cardContainer.visibility = GONE
            }
        }
        // The server cart replaces the local cart list completely.
        cartId = responseCart.cartId
        testType = responseCart.testsType
        cartList.clear()
        cartList.addAll(responseCart.cart)
        for (i in responseCart.cart.indices) {
            // Only labs in the current lookup maps get their rows updated. Cart items for labs not
            // on screen stay in cartList only.
            if (labHashMap.containsKey(
                    cartList[i].labId
                )
            ) {
                val item = labHashMap[cartList[i].labId]!!
                val pos = labHashMapPosition[item]
                item.isSelected = true
                item.cartItem = responseCart.cart[i]
                if (pos != null) {
                    try {
                        val temp = pos
                        adapter.replaceLab(item, temp)
                    } catch (exception: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            }
        }
    }

    override fun onItemUpdated(errorMessage: String, position: Int) {
        PartnerErrorDialog.newInstance(errorMessage,position).show(supportFragmentManager, PartnerErrorDialog.getTag())
    }

    /**
     * Work launched here runs on the main thread and is tied to job, which must be set before
     * anything is launched.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private lateinit var job: Job


    /**
     * While the search field has focus, back clears the search and reloads the summary instead of
     * closing the screen.
     */
    override fun onBackPressed() {
        if (binding.searchField.hasFocus()) {
            binding.searchField.setText("")
            presenter.loadCartSummary()
            binding.clearIcon.visibility = INVISIBLE
            binding.searchField.clearFocus()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_tests_search)
        setTransparentStatusBar(this)
        progressDialog = ProgressDialogHelper(this)
        CleverTapTracker.trackScreen("Labs Search Screen",this)
        binding.iconView.visibility = GONE
        binding.viewCartButton.cardContainer.visibility = GONE
        val extra = intent
        appVersionCode = extra.getIntExtra("appVersionCode", 0)
        // job has to be created before setUpSearchStateFlow, because launch reads
        // coroutineContext.
        job = Job()
        setUpSearchStateFlow()
        // cartList must exist before any cart callback or search result arrives.
        cartList = ArrayList()
        roomInstance = RoomInstance(applicationContext)
        roomInstance?.getAllRecentLabsSearches(this)
        // getFont returning null throws here.
        normalTypeFace = ResourcesCompat.getFont(this, FontIds.normal)!!
        boldTypeFace = ResourcesCompat.getFont(this, FontIds.bold)!!
        val token = SessionManagerImpl.getInstance(this).authToken
        // Without a stored auth token, apiService is never set, and creating the presenter below
        // throws.
        if (token != null) {
            apiService = ApiServiceFactory.createApiService(ApiBaseUrls.getBaseUrl(this), applicationContext, token, true)
        }

        presenter = CartPresenter(apiService)
        presenter.attachView(this)
        presenter.loadCartSummary()
        binding.imageView.setOnClickListener(View.OnClickListener { v: View? -> finish() })
        binding.clearIcon.visibility = INVISIBLE
        binding.clearIcon.setOnClickListener(View.OnClickListener { v: View? ->
            binding.searchField.setText("")
            presenter.loadCartSummary()
            binding.clearIcon.visibility = INVISIBLE
            binding.searchField.clearFocus()
        })

        binding.viewCartButton.cardContainer.setOnClickListener(View.OnClickListener { v: View? ->
            val intent = Intent(this, CartDetailsActivity::class.java)
            intent.putExtra("testType", testType)
            intent.putExtra("cartId", cartId)
            intent.putExtra("appVersionCode", appVersionCode)
            startActivity(intent)
            // This screen closes after opening cart details, so back from there does not return
            // here.
            finish()
        })

        adapter = LabTestController()
        adapter.listener = this
        adapter.setRecentSearchLabListener = this
        binding.recyclerView.adapter = adapter
        val itemDecor =
            DividerItemDecoration(this, (binding.recyclerView.layoutManager as LinearLayoutManager).orientation)
        val divider = ResourcesCompat.getDrawable(resources, R.drawable.divider, this.theme)
        if (divider != null) {
            itemDecor.setDrawable(divider)
        }
        binding.recyclerView.addItemDecoration(itemDecor)
        binding.searchField.onFocusChangeListener = OnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                // Recent searches load asynchronously from Room and may not have arrived yet,
                // hence the isInitialized check.
                if (binding.searchField.text.toString().isEmpty() && ::recentLabSearches.isInitialized && !recentLabSearches.isEmpty()) {
                    binding.titleText.text = "Your Recent Searches"
                    adapter.addRecentSearchLabs(recentLabSearches)
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()
        presenter.loadCart()
    }

    /**
     * Appending text runs the text watcher, which starts a search.
     */
    override fun onMessage(searchText: String) {
        binding.searchField.append(searchText)
    }

    override fun onRecentSearchesLoaded(recentSearchLabs: List<RecentSearchLab>) {
        recentLabSearches = recentSearchLabs
    }

    override fun onLabLoaded(responseLab: ResponseLab) {
        presenter.loadCart()
        binding.progressBar.visibility = GONE
        binding.titleText.text = "Top searched tests"
        val labList = responseLab.labs
        adapter.addLabTests(responseLab.labs)
        this.labList = ArrayList()
        this.labList.addAll(labList)
        // The maps are rebuilt for the top-searched list so that a later onCartLoaded can mark the
        // labs already in the cart.
        labHashMap = HashMap()
        labHashMapPosition = HashMap()
        for (i in labList.indices) {
            labHashMap[labList[i].id] = labList[i]
            labHashMapPosition[labList[i]] = i
        }
    }

    private fun searchQueryFromNetwork(query: String): Flow<ResponseLab?> {
        return flow {
            // Empty queries emit nothing, so an empty query produces no results and does not reach
            // collect.
            if (query.isNotEmpty()) {
                emit(apiService.searchLabs(query))
            }
        }
    }



}
