package kotlinx.android.synthetic.main.activity_earnest_money

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.zendalia.qhzc.crowdsourcing.R

// The views of R.layout.activity_earnest_money, looked up by id on the screen that shows it.
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.btn_pay: Button get() = findViewById(R.id.btn_pay)
