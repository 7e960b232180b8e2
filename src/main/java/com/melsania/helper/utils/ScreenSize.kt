package com.melsania.helper.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Definitions of some functions to get the real available size of window.
 */
object ScreenSize {
        /**
         * Gets the real available size of window.
         *
         * @param[context] a context for this view
         * @return a size of window
         */
        fun getSize(context: Context): Size {
            return provider.getSize(context)
        }

        /**
         * Chosen once, when the object is first used, based on the running SDK level.
         */
        private val provider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowSizeProvider()
        } else {
            DefaultSizeProvider()
        }

        /**
         * Provides the way to get the real available size of window.
         */
        private open class DefaultSizeProvider {
            open fun getSize(context: Context): Size {
                val windowManager: WindowManager = context.getSystemService(WindowManager::class.java)
                // defaultDisplay is deprecated from API 30; this class only serves devices below
                // it.
                val defaultDisplay = windowManager.defaultDisplay

                val metrics: DisplayMetrics

                if (defaultDisplay != null) {
                    metrics = DisplayMetrics()
                    // getRealMetrics includes areas used by system bars, so the size can exceed
                    // the app's usable area.
                    defaultDisplay.getRealMetrics(metrics)
                } else {
                    // Without a display, this falls back to the system resources' metrics.
                    metrics = Resources.getSystem().displayMetrics
                }

                return Size(metrics.widthPixels, metrics.heightPixels)
            }
        }

        /**
         * Way to get the real available size of window for API30 or more.
         */
        @RequiresApi(Build.VERSION_CODES.R)
        private class WindowSizeProvider : DefaultSizeProvider() {
            override fun getSize(context: Context): Size {
                val windowManager: WindowManager = context.getSystemService(WindowManager::class.java)
                // Bounds cover the whole window including system bar insets, matching the
                // real-metrics result below API 30.
                val windowMetrics = windowManager.currentWindowMetrics

                return Size(
                    windowMetrics.bounds.width(),
                    windowMetrics.bounds.height()
                )
            }
        }
    }
