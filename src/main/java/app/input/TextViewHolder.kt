/*
 * Holds one RecyclerView row and looks up its number TextView once, when the holder is created.
 */
package app.input

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dx.ttchat.R

class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.rv_scoreboard_number)
}
