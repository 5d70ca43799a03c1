/*
 * No-op Animation.AnimationListener that subclasses extend to override only the callbacks they
 * need.
 */
package com.zendalia.qhzc.base.util.extras

import android.view.animation.Animation

open class SimpleAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
