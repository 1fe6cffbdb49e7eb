/*
 * Inflates view_danmu and moves its RecyclerView horizontally by one pixel every 14 ms, using a
 * runnable that posts itself again. When the context is a k_2, an observer is added to its
 * lifecycle. Callback e cancels any pending run and restarts the loop, callback f only cancels it,
 * and both make the view visible.
 */
package com.dx.ttchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.k_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.a0
import androidx.lifecycle.e_2
import androidx.recyclerview.widget.RecyclerView
import com.dx.ttchat.R

class DanMuView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private val recyclerView: RecyclerView
    private var row = 1

    // Scrolls the list a little and schedules itself again
    val scrollTask: Runnable = object : Runnable {
        override fun run() {
            // One pixel every 14 ms is about 71 pixels per second.
            recyclerView.scrollBy(1, 0)
            postDelayed(this, 14)
        }
    }
    
    init {
        LayoutInflater.from(context).inflate(R.layout.view_danmu, this)
        recyclerView = findViewById(R.id.recyclerview)
    
        if (context is k_2) {
            context.lifecycle.a(object : e_2 {
                override fun f(owner: a0) {
                    removeCallbacks(scrollTask)
                    visibility = View.VISIBLE
                }
    
                override fun e(owner: a0) {
                    // Removing before posting keeps exactly one run pending, even if e fires
                    // several times.
                    removeCallbacks(scrollTask)
                    postDelayed(scrollTask, 14)
                    visibility = View.VISIBLE
                }
            })
        }
    }
    
    fun setRow(row: Int) {
        this.row = row
    }

    companion object { const val DEFAULT_ROW = 1 }
}
