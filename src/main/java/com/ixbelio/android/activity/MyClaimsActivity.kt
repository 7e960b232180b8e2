package com.ixbelio.android.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics2.ActivityHelper
import app.databinding2.RecyclerProgressBinding
import app.dialogs2.FilterClaimDialog
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.viewmodels.MyClaimViewModel
import com.ixbelio.android.viewmodels.MyClaimViewModelFactory
import com.melsania.helper.network.NetworkResult
import adapters.ClaimsAdapter
import kotlinx.coroutines.flow.collectLatest

class MyClaimsActivity : AppCompatActivity() {
    lateinit var binding: RecyclerProgressBinding
    lateinit var adapter: ClaimsAdapter
    lateinit var viewModel: MyClaimViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_my_claims)

        ActivityHelper.setup(this)

        binding.titleText.text = "My Claims"

        binding.imageView.setOnClickListener { finish() }

        Visit.getInstance().openChat("Insure Tab Claims", this)

        adapter = ClaimsAdapter()
        binding.recyclerView.adapter = adapter

        // The spinner shows and the empty-state footer hides until the first claims result
        // arrives.
        binding.progressBar.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.GONE

        val apiService: ApiService = createApiService(this)
        val roomInstance = Visit.getInstance().roomInstance
        val factory = MyClaimViewModelFactory(apiService, roomInstance)
        // ViewModelProvider gives back the same view model for this activity after recreation, so
        // the claims request is not repeated on rotation.
        viewModel = ViewModelProvider(this, factory).get(MyClaimViewModel::class.java)

        binding.listContainer.setOnClickListener {
            FilterClaimDialog.newInstance().show(supportFragmentManager, "Hello")
        }

        // launchWhenStarted pauses collection below STARTED, so views are only updated while the
        // screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.filterStateFlow.collectLatest {
                // The badge reads the view model's filter check rather than the emitted value. It
                // is recomputed on every filter change.
                val result = viewModel.isAnyFilterApplied()
                Log.d("mytag", "isAnyFilterApplied: $result")
                binding.badgeImage.visibility =
                    if (result) View.VISIBLE else View.GONE
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.myClaimResponse.collectLatest {
                when (it) {
                    is NetworkResult.Value -> {
                        binding.progressBar.visibility = View.GONE

                        adapter.setClaimsAndDisclaimer(
                            claimItemList = it.data!!.claims,
                            disclaimer = it.data!!.disclaimer
                        )

                        // The footer is the empty state. It shows only when the call succeeded
                        // with zero claims.
                        if (it.data!!.claims.isEmpty()) {
                            binding.footerLayout.visibility = View.VISIBLE
                        } else binding.footerLayout.visibility = View.GONE
                    }
                    is NetworkResult.Detailed -> {
                        // On failure the list is cleared so earlier claims are not left on screen.
                        // A toast appears only when a message exists.
                        adapter.clearItems()
                        binding.progressBar.visibility = View.GONE
                        it.message?.let {
                            Toast.makeText(this@MyClaimsActivity, it, Toast.LENGTH_SHORT).show()
                        }
                    }
                    is NetworkResult.Empty -> {
                        // Empty counts as loading: the list is cleared and the spinner shows
                        // again.
                        adapter.clearItems()
                        binding.footerLayout.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }
}
