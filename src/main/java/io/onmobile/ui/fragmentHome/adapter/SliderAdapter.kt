/*
 * Pages ad items through a ViewPager: each page inflates item_slider, shows the ad text converted
 * from HTML and loads the ad image with Glide, falling back to bg_office. The inflated view itself
 * is the page key, added in instantiateItem and removed in destroyItem. A tap on the image reports
 * the page position back through HomeView.onShowAds.
 */
package io.onmobile.ui.fragmentHome.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.onmobile.R
import io.onmobile.data.model.response.broadcastAds.ItemAds
import io.onmobile.ui.fragmentHome.HomeView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.customview.CustomRoundedImageView

class SliderAdapter(private val mContext: Activity?, private val landingPageList: List<ItemAds>, private val homeView: HomeView) : PagerAdapter() {

    private val mLayoutInflater: LayoutInflater

    init {
        // The activity must not be null, because casting a null result to the non-null
        // LayoutInflater throws here.
        mLayoutInflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    }


    override fun getCount(): Int {
        return landingPageList.size

    }

    /**
     * Pages are keyed by their own root view, which is assumed to be a ConstraintLayout; any other
     * root type would fail this cast.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching so the view can be added to the container once it is filled
        // in.
        val v = mLayoutInflater.inflate(R.layout.item_slider, container, false)


        val descSlider = v.findViewById(R.id.descSlider) as TextView

            descSlider.text = GeneralMethod.convertHtml(landingPageList[position].iMGTXT.toString())

        // The bg_office resource is shown as a thumbnail while the remote image loads.
        Glide.with(mContext!!).load(landingPageList[position].iMGURL).thumbnail(Glide.with(mContext!!).load(R.mipmap.bg_office)).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Fall back to the placeholder image when the ad image can't be loaded
                v.findViewById<CustomRoundedImageView>(R.id.imageSlider).setImageResource(R.mipmap.bg_office)
                // Returning false leaves Glide's own failure handling for the target in place.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(v.findViewById<CustomRoundedImageView>(R.id.imageSlider))

        v.findViewById<CustomRoundedImageView>(R.id.imageSlider).setOnClickListener(object :View.OnClickListener {
            override fun onClick(p0: View?) {
                // The index passed is this page's position in landingPageList.
                homeView.onShowAds(position)

            }
        })
        container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }
}
