/*
 * Stores one set of references under fixed field names, but what the fields hold depends on the
 * constructor. Five constructors store views from different layouts, and the int constructor fills
 * the same fields with new arrays. Every field is typed Object, so a reader must cast it to
 * whatever its constructor stored. The same name can hold a TextView after one constructor, a
 * ConstraintLayout after another, or an int[][] after the int one. Only selectorTable is mutable,
 * and the int constructor never sets it, so it stays null there.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.view.EmojiView;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.view.RoundImageView;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Array;

/**
 * 多个布局共用的视图绑定持有类；int 构造器则分配一组查找表和缓冲区。
 */
public final class BlockDecoderState {
    /**
     * Field names do not describe the contents across constructors. Check which constructor built
     * the instance before casting, since a mismatched cast throws ClassCastException.
     */
    public final Object headerText;
    public final Object subtitleText;
    public final Object avatarButton;
    public final Object timeText;
    public final Object iconImage;
    public final Object actionText;
    public final Object contentText;
    public final Object rootView;
    public final Object footerView;
    public final Object bottomView;
    public final Object progressView;
    public final Object listView;
    public final Object refreshLayout;
    public final Object extraView;
    /**
     * This is the only non-final field, so it can be replaced after construction. It holds a View,
     * an ImageView, a Button, a TextView or a TitleBarBinding, depending on the constructor.
     */
    public Object selectorTable;

    /**
     * Stores views from a layout with a ShapeButton and a RecyclerView. Here refreshLayout,
     * selectorTable and extraView are plain Views, and the ConstraintLayout root is not kept.
     */
    public BlockDecoderState(ConstraintLayout layout, View rootView, ImageView iconImage, ShapeButton avatarButton,
            TextView headerText, TextView subtitleText, TextView timeText, TextView actionText, TextView contentText,
            TextView progressView, RecyclerView listView, View footerView, View bottomView, View refreshLayout,
            View selectorTable, View extraView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.avatarButton = avatarButton;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.actionText = actionText;
        this.contentText = contentText;
        this.progressView = progressView;
        this.listView = listView;
        this.footerView = footerView;
        this.bottomView = bottomView;
        this.refreshLayout = refreshLayout;
        this.selectorTable = selectorTable;
        this.extraView = extraView;
    }

    /**
     * Here timeText and avatarButton hold ConstraintLayouts, refreshLayout holds a
     * SmartRefreshLayout, selectorTable holds a nested TitleBarBinding and extraView holds a
     * ShareCallback. So these fields are not views in every instance.
     */
    public BlockDecoderState(ConstraintLayout layout, TextView headerText, ConstraintLayout avatarButton,
            ImageView iconImage, TextView subtitleText, View rootView, ImageView actionText, View footerView,
            ImageView contentText, ConstraintLayout timeText, ProgressView progressView, RecyclerView listView,
            SmartRefreshLayout refreshLayout, View bottomView, TitleBarBinding selectorTable,
            Object extraView) {
        this.headerText = headerText;
        this.avatarButton = avatarButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.rootView = rootView;
        this.actionText = actionText;
        this.footerView = footerView;
        this.contentText = contentText;
        this.timeText = timeText;
        this.progressView = progressView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.bottomView = bottomView;
        this.selectorTable = selectorTable;
        this.extraView = extraView;
    }

    /**
     * Every argument is stored, including the ConstraintLayout, which goes into avatarButton. In
     * this layout timeText is an EditText and footerView is an EmojiView.
     */
    public BlockDecoderState(ConstraintLayout avatarButton, EditText timeText, ImageView iconImage,
            EmojiView footerView, TextView headerText, RoundImageView bottomView, ProgressView progressView,
            RecyclerView listView, RelativeLayout refreshLayout, ImageView actionText, Button selectorTable,
            ImageView contentText, TextView subtitleText, ImageView extraView, View rootView) {
        this.avatarButton = avatarButton;
        this.timeText = timeText;
        this.iconImage = iconImage;
        this.footerView = footerView;
        this.headerText = headerText;
        this.bottomView = bottomView;
        this.progressView = progressView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.actionText = actionText;
        this.selectorTable = selectorTable;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.extraView = extraView;
        this.rootView = rootView;
    }

    /**
     * In this layout avatarButton, bottomView and refreshLayout are RelativeLayouts, timeText is a
     * Button and selectorTable is an ImageView.
     */
    public BlockDecoderState(ConstraintLayout layout, RelativeLayout avatarButton, ImageView iconImage,
            Button timeText, ImageView actionText, TextView headerText, TextView subtitleText,
            ProgressView progressView, RecyclerView listView, TextView rootView, TextView footerView,
            RelativeLayout bottomView, ImageView contentText, RelativeLayout refreshLayout, ImageView selectorTable,
            TextView extraView) {
        this.avatarButton = avatarButton;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.actionText = actionText;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.progressView = progressView;
        this.listView = listView;
        this.rootView = rootView;
        this.footerView = footerView;
        this.bottomView = bottomView;
        this.contentText = contentText;
        this.refreshLayout = refreshLayout;
        this.selectorTable = selectorTable;
        this.extraView = extraView;
    }

    /**
     * Here contentText holds a NestedScrollView, and both listView and refreshLayout hold
     * RecyclerViews.
     */
    public BlockDecoderState(ConstraintLayout layout, ImageView iconImage, ImageView actionText,
            LinearLayout avatarButton, TextView headerText, RecyclerView listView, TextView subtitleText,
            ProgressView progressView, TextView timeText, NestedScrollView contentText, TextView footerView,
            TextView bottomView, View rootView, RecyclerView refreshLayout, TextView selectorTable,
            TextView extraView) {
        this.iconImage = iconImage;
        this.actionText = actionText;
        this.avatarButton = avatarButton;
        this.headerText = headerText;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.progressView = progressView;
        this.timeText = timeText;
        this.contentText = contentText;
        this.footerView = footerView;
        this.bottomView = bottomView;
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.selectorTable = selectorTable;
        this.extraView = extraView;
    }

    // 分配各类表和缓冲区，最后一个缓冲区大小为 size * 100000 字节。
    public BlockDecoderState(int size) {
        // From here on, each field gets a new array that Java fills with zeros or false, so every
        // table starts cleared. Only the last array's length depends on the argument.
        this.headerText = new boolean[256];
        this.subtitleText = new byte[256];
        this.avatarButton = new byte[18002];
        this.timeText = new byte[18002];
        this.iconImage = new int[256];
        // Array.newInstance with two lengths builds the same 6 by 258 array as new int[6][258].
        // actionText, contentText and rootView each get their own separate array, and listView
        // gets a char array of the same shape.
        this.actionText = (int[][]) Array.newInstance(int.class, 6, 258);
        this.contentText = (int[][]) Array.newInstance(int.class, 6, 258);
        this.rootView = (int[][]) Array.newInstance(int.class, 6, 258);
        this.footerView = new int[6];
        this.bottomView = new int[257];
        this.progressView = new char[256];
        this.listView = (char[][]) Array.newInstance(char.class, 6, 258);
        this.refreshLayout = new byte[6];
        // For example, size 3 gives 300000 bytes. size is not checked. A negative value throws
        // NegativeArraySizeException, and so does 21475, because 21475 * 100000 overflows int to a
        // negative number.
        this.extraView = new byte[size * 100000];
    }
}
