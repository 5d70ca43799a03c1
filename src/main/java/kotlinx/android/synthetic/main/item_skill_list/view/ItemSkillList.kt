package kotlinx.android.synthetic.main.item_skill_list.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zendalia.qhzc.crowdsourcing.R

// Views of one item_skill_list row, looked up by id under the row's view.
val View.btn_apply: Button get() = findViewById(R.id.btn_apply)
val View.tv_open: TextView get() = findViewById(R.id.tv_open)
val View.tv_skill_name: TextView get() = findViewById(R.id.tv_skill_name)
val View.iv_icon: ImageView get() = findViewById(R.id.iv_icon)
