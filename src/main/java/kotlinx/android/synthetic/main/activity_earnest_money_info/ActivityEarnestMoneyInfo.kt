package kotlinx.android.synthetic.main.activity_earnest_money_info

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R

// The views of R.layout.activity_earnest_money_info, looked up by id on the screen that shows it.
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.btn_return_money: Button get() = findViewById(R.id.btn_return_money)
