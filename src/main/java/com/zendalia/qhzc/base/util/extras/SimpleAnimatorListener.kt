/*
 * Empty Animator.AnimatorListener base, so an anonymous subclass can override just one of its four
 * callbacks, such as onAnimationEnd.
 */
package com.zendalia.qhzc.base.util.extras

import android.animation.Animator

open class SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
