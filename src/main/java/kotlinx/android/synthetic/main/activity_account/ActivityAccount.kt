/*
 * Each property calls findViewById on the activity at every read, with no caching. It finds the
 * view only while the views of activity_account are in that activity's content, and its declared
 * type must match the view's class in the layout.
 */
package kotlinx.android.synthetic.main.activity_account

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.zendalia.qhzc.crowdsourcing.R

// The views of R.layout.activity_account, looked up by id on the screen that shows it.
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_right: TextView get() = findViewById(R.id.tv_right)
val Activity.tv_bzj: TextView get() = findViewById(R.id.tv_bzj)
val Activity.tv_account_mx: TextView get() = findViewById(R.id.tv_account_mx)
val Activity.ll_bzj: LinearLayout get() = findViewById(R.id.ll_bzj)
val Activity.ll_drz: LinearLayout get() = findViewById(R.id.ll_drz)
val Activity.tv_bankcard: TextView get() = findViewById(R.id.tv_bankcard)
val Activity.tv_withdraw: TextView get() = findViewById(R.id.tv_withdraw)
