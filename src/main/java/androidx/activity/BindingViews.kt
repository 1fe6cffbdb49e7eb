/*
 * The names under which androidx.activity.b_2 reaches views of the app's screens: in the comment
 * bar of a post (kind 14) the emoji toggle icon and the emoji panel, in a banner (kind 12) its
 * pager and its items.
 */
package androidx.activity

import android.view.View
import android.widget.ImageView
import ui.binding.ChatInputBinding

/** The icon that toggles the emoji panel. */
val ChatInputBinding.statusIcon: ImageView get() = imageView3

/** The emoji panel under the comment input. */
val ChatInputBinding.statusView: View get() = emojiView
