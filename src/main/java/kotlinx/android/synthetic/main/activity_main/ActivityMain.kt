/*
 * Typed accessors for the main screen's views. Each read runs findViewById on the activity anew,
 * so reads inside a loop repeat the lookup; keeping the result in a local avoids that. The
 * declared types must match the classes in activity_main, including MapView, ConstraintLayout,
 * NestedScrollView and the two bottom-sheet views, or the read fails with a ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.ui.auth.AuthBottomSheetView
import com.zendalia.qhzc.crowdsourcing.ui.auth.TrainBottomSheetView

/** Views of layout activity_main, looked up by id. */
val Activity.home_map: MapView get() = findViewById(R.id.home_map)
val Activity.nestedScrollView: NestedScrollView get() = findViewById(R.id.nestedScrollView)
val Activity.header_view: ConstraintLayout get() = findViewById(R.id.header_view)
/**
 * recyclerView, like tv_title, also exists as an Activity extension in other layout packages, so
 * the import line decides which of them a call uses.
 */
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.tv_empty: TextView get() = findViewById(R.id.tv_empty)
val Activity.iv_add_task: ImageView get() = findViewById(R.id.iv_add_task)
val Activity.iv_fillter: ImageView get() = findViewById(R.id.iv_fillter)
val Activity.iv_refresh: ImageView get() = findViewById(R.id.iv_refresh)
val Activity.iv_location: ImageView get() = findViewById(R.id.iv_location)
val Activity.iv_home_me: ImageView get() = findViewById(R.id.iv_home_me)
val Activity.rl_tasking: RelativeLayout get() = findViewById(R.id.rl_tasking)
val Activity.tv_work_status: TextView get() = findViewById(R.id.tv_work_status)
val Activity.tv_netpoint_name: TextView get() = findViewById(R.id.tv_netpoint_name)
val Activity.tv_car_plate: TextView get() = findViewById(R.id.tv_car_plate)
val Activity.tv_painqu: TextView get() = findViewById(R.id.tv_painqu)
val Activity.tv_total_chewei: TextView get() = findViewById(R.id.tv_total_chewei)
val Activity.tv_available_park_count: TextView get() = findViewById(R.id.tv_available_park_count)
val Activity.tv_address: TextView get() = findViewById(R.id.tv_address)
val Activity.ll_middle: LinearLayout get() = findViewById(R.id.ll_middle)
/**
 * Typed as the app's own AuthBottomSheetView so callers reach its methods without a cast; the same
 * holds for TrainBottomSheetView below.
 */
val Activity.authBottomView: AuthBottomSheetView get() = findViewById(R.id.authBottomView)
val Activity.trainBottomSheetView: TrainBottomSheetView get() = findViewById(R.id.trainBottomSheetView)
