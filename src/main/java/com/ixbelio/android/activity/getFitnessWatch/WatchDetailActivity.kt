package com.ixbelio.android.activity.getFitnessWatch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import analytics2.ActivityHelper
import app.databinding2.WatchDetailBinding
import app.ui3.ApiServiceProvider
import com.ixbelio.android.viewmodels.fitness.BuySmartWatchFitnessViewModel

class WatchDetailActivity : AppCompatActivity() {

    lateinit var binding: WatchDetailBinding
    lateinit var viewModel: BuySmartWatchFitnessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WatchDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ActivityHelper.attach(this)
        instance = this

        // The factory supplies the API service, and the provider keeps the view model across
        // configuration changes.
        val factory = BuySmartWatchViewModelFactory(ApiServiceProvider.createApiService(this))
        viewModel = ViewModelProvider(this, factory)[BuySmartWatchFitnessViewModel::class.java]

    }

    companion object {

        /**
         * Holds the most recently created screen, and stays null until the first onCreate.
         */
        private var instance: WatchDetailActivity? = null

        fun getInstance(): WatchDetailActivity? {
            return instance
        }


    }
}
