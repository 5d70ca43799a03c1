/*
 * Shows a dialog holding a pager of advert images. nweInstance stores the list in the arguments
 * bundle, which the fragment system keeps across recreation. onCreateView reads the list back,
 * using an empty list if it is missing, and builds a 300 × 400 dp ViewPager2 with one full-size
 * image page per advert; each page loads its picUrl when it binds.
 */
package com.zendalia.qhzc.crowdsourcing.widget.dialogbanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zendalia.qhzc.base.glide.load
import com.zendalia.qhzc.base.util.widget.dip2px
import com.zendalia.qhzc.crowdsourcing.api.resp.Advert

/**
 * 首页广告弹窗：左右滑动的广告图片，点击弹窗外关闭
 */
class BannerDialogFragment : DialogFragment() {

    companion object {
        private const val ADVERTS = "ADVERTS"

        fun nweInstance(adverts: ArrayList<Advert>): BannerDialogFragment {
            val fragment = BannerDialogFragment()
            // putParcelableArrayList needs Advert to be Parcelable.
            fragment.arguments = Bundle().apply { putParcelableArrayList(ADVERTS, adverts) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adverts = arguments?.getParcelableArrayList<Advert>(ADVERTS) ?: arrayListOf()
        val pager = ViewPager2(requireContext())
        pager.layoutParams = ViewGroup.LayoutParams(dip2px(requireContext(), 300f), dip2px(requireContext(), 400f))
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                // ViewPager2 rejects pages that do not fill it, so the image uses MATCH_PARENT in
                // both directions.
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).load(adverts[position].picUrl)
            }

            // An empty list gives a pager with no pages.
            override fun getItemCount() = adverts.size
        }
        return pager
    }
}
