/*
 * Shows one ad image full screen. The ad arrives as a parcelable extra keyed by the ItemAds
 * class's simple name. Glide loads its image URL into a zoomable PhotoView under a toolbar with an
 * up button.
 */
package io.onmobile.ui.main

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.model.response.broadcastAds.ItemAds

class PhotoViewActivity: BaseActivity() {

    private var itemAds: ItemAds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_photo_view)
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow is handled the same way as the back key.
            android.R.id.home -> onBackPressed()

        }
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    override fun onResume() {
        super.onResume()


    }


    fun initData() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = "Gambar"
        }

        // The key must match the simple class name the caller used. If the extra is missing,
        // itemAds stays null and Glide is given a null URL.
        itemAds = intent.getParcelableExtra<ItemAds>(ItemAds::class.java.simpleName) as ItemAds?

        Glide.with(this)
                .load(itemAds?.iMGURL)
                .into(findViewById<PhotoView>(R.id.photoView))

    }
}
