package com.fenlelia.leku

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

internal class FadeOutListener(private val fadeOut: ObjectAnimator) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    // Once the first animation ends, the fade-out starts after a 2000 ms pause.
    fadeOut.startDelay = 2000
    fadeOut.start()
  }
}
