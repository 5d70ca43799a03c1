/*
 * Sets a TextView's background drawable according to keywords found in a type text.
 */
package com.zendalia.qhzc.crowdsourcing.widget

import android.widget.TextView

import com.zendalia.qhzc.crowdsourcing.R

/**
 * Keywords are tested in order with contains, so text holding two keywords gets the first one's
 * background. Text holding none falls back to the same drawable as the first case.
 */
fun TextView.load(typeText: String) {
    when {
        typeText.contains("整备")-> {
            setBackgroundResource(R.drawable.pub_bg_blue_5)
        }
        typeText.contains("加油")-> {
            setBackgroundResource(R.drawable.pub_bg_f52e2e_5)
        }
        typeText.contains("调度")-> {
            setBackgroundResource(R.drawable.pub_bg_00ccc_5)
        }
        typeText.contains("送洗")-> {
            setBackgroundResource(R.drawable.pub_bg_fd4b92_5)
        }
        else -> {
            setBackgroundResource(R.drawable.pub_bg_blue_5)
        }
    }
}
