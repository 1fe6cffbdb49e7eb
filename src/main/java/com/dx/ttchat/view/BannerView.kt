/*
 * Shows a paging banner: a ViewPager2 from the inflated view_banner layout, fed by a
 * BannerImageAdapter (its banner pages: the last banner, every banner, then the first, which
 * androidx.viewpager2.adapter.b_2 kind 2 turns into a loop), with a BannerIndicatorView sized to
 * the item count. setData replaces the list, refreshes the adapter and indicator, and restarts a
 * self-reposting runnable. Every 3000 ms that runnable calls viewPager.d with the next position,
 * and no timer runs for zero or one item. A tapped page hands its Banner, as its tag, to the
 * listener given to setOnItemClickListener.
 */
package com.dx.ttchat.view

import app.ui.adapter.BannerImageAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.adapter.b_2
import androidx.viewpager2.widget.ViewPager2
import com.dx.ttchat.R
import com.dx.ttchat.model.Banner

class BannerView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    /**
     * 轮播图控件
     */
    @JvmField val viewPager: ViewPager2
    
    /**
     * 指示器
     */
    @JvmField val indicator: BannerIndicatorView
    
    /**
     * 轮播图 item 数据集合
     */
    @JvmField val items: MutableList<Banner> = mutableListOf()
    
    /**
     * 自定义适配器
     */
    private val adapter: BannerImageAdapter
    
    /**
     * 自动轮播
     */
    private val bannerRunnable: Runnable by lazy {
        // The runnable posts itself again through the view, which holds it while the view is
        // detached (its screen closed) instead of failing on a missing handler, so the loop stops
        // only when removeCallbacks in setData cancels it.
        Runnable {
            viewPager.d(viewPager.currentItem + 1, true)
            postDelayed(bannerRunnable, 3000)
        }
    }
    
    init {
        LayoutInflater.from(context).inflate(R.layout.view_banner, this, true)
        viewPager = findViewById(R.id.viewpager2)
        indicator = findViewById(R.id.indicator)
        // The adapter starts on the empty items list; setData fills it and hands it over again
        // through setItems, which wraps two or more banners into their loop.
        adapter = BannerImageAdapter(context, items)
        viewPager.adapter = adapter
        viewPager.b(b_2(this, 2))
    }
    
    /**
     * 传入数据集合
     */
    fun setData(list: List<Banner>?) {
        items.clear()
        list?.let { items.addAll(it) }
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
        indicator.setCount(items.size)
        // Any pending post is cancelled first, so repeated setData calls never leave two loops
        // running together.
        removeCallbacks(bannerRunnable)
        // 如果集合大于1，则执行
        if (items.size > 1) {
            // Position 1 is passed without animation before the first timed step.
            viewPager.d(1, false)
            postDelayed(bannerRunnable, 3000)
        }
    }
    
    /**
     * 添加点击监听
     */
    fun setOnItemClickListener(bannerClickListener: View.OnClickListener) {
        adapter.listener = bannerClickListener
    }

    companion object {
        /** The auto-scroll step that reposts itself (androidx.activity.b_2 kind 12 reposts it too). */
        fun obtainRunnable(view: BannerView): Runnable = view.bannerRunnable
    }
}
