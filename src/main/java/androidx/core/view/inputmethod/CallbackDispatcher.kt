/*
 * Implements many unrelated callback interfaces in one class: the constructor's kind number picks
 * which branch a callback runs, and target is cast to the type that branch expects.
 * onActivityResult and call switch on kind, get and invoke switch over their own kind ranges, and
 * the other methods ignore kind and only cast target. The two fields are the only state and never
 * change. A kind and target that don't match therefore fail with ClassCastException only when the
 * callback fires, not at construction.
 */
package androidx.core.view.inputmethod

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Display
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dx.ttchat.ApiResponseCallback
import com.dx.ttchat.activity.EditIntroductionActivity
import com.dx.ttchat.activity.EditNameActivity
import com.dx.ttchat.activity.HomeTrends2Activity
import com.dx.ttchat.activity.IntroduceActivity
import com.dx.ttchat.activity.account.MyAccountGirlActivity
import com.dx.ttchat.activity.account.flower.MyFlowerActivity
import com.dx.ttchat.activity.invite.InviteWithDrawActivity
import com.dx.ttchat.activity.setting.CallSettingActivity
import com.dx.ttchat.activity.setting.FeedBackActivity
import com.dx.ttchat.model.Trends
import com.dx.ttchat.rong.fragment.ConversationListExFragment
import com.dx.ttchat.util.DensityUtil
import com.google.android.exoplayer2.metadata.Metadata
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.IDownloadSupport
import com.huawei.location.vdr.file.yn_2
import df.DecoderException
import df.DecoderInfo
import df.DecoderScorer
import g1.SnapshotRegistry
import ig.TrackChooser
import io.rong.imlib.thread.IAction
import io.rong.imlib.url.StaticConfigManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import jg.BandwidthEstimator
import kg.EventFlags
import kg.ListenerEvent
import kg.Log2
import kotlin.jvm.internal.Lambda
import le.BufferLoadControl
import le.CallStatusHolder
import le.MediaFormat
import le.PlayerCore
import le.PlayerEventListener
import le.PlayerInfo
import le.PlayerStatus
import le.RendererSetFactory
import lg.FrameReleaseHelper
import me.AnalyticsEventListener
import me.AnalyticsEventTime
import me.EventsResult
import me.MetricsListener
import toast.ToastUtil
import pf.AudioDeviceCallback2
import pf.LoadData
import pf.LoadInfo
import ph.CallEndPresenter
import ph.ValueSupplier
import rx.functions.Action1
import app.api.ApiClient
import vd.ValueSource
import yf.TextCueGroup

/**
 * Shared callback implementation: [kind] selects the behaviour and [target] is the object it acts on.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    InputConnectionCompat.OnCommitContentListener, ActivityResultCallback<Any?>,
    IDownloadSupport, DecoderScorer, Action1<Any?>, ValueSource, IAction, ValueSupplier,
    CallEndPresenter, ListenerEvent {

    /**
     * Fixes kind to 6 and keeps the lambda as target. unregister later casts target back to
     * Lambda, so instances built here are the ones meant for it.
     */
    constructor(function: Function2<*, *, *>) : this(function as Lambda<*>, 6)

    /**
     * Keeps only complete as target with kind 29, and the other arguments are dropped. Kind 29
     * falls into the else branch of invoke, which copies the dataType of this LoadData onto a
     * MetricsListener.
     */
    constructor(
        listener: AnalyticsEventTime,
        request: LoadInfo,
        complete: LoadData,
        error: IOException,
        immediate: Boolean,
    ) : this(complete, 29)

    /**
     * Dispatches an activity result by kind. Kinds 1, 2, 3, 12 and 13 have their own branches, and
     * every other kind is treated as an InviteWithDrawActivity result. Most branches act only on
     * RESULT_OK, so a cancelled result leaves the screen unchanged.
     */
    override fun onActivityResult(o: Any?) {
        when (kind) {
            1 -> {
                val result = o as ActivityResult
                val activity = target as CallSettingActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Reads the same "edit_info" extra that call kinds 7 and 8 put into their
                    // result. The "!!" means a RESULT_OK result without an Intent throws here.
                    val info: String? = result.data!!.getStringExtra("edit_info")
                    // Shows a "set" label when isNull rejects the text and a "not set" label
                    // otherwise. The value is stored on callSetting either way, even when empty.
                    if (!activity.isNull(info)) {
                        (activity.binding.valueD as TextView).text = "已设置"
                    } else {
                        (activity.binding.valueD as TextView).text = "未设置"
                    }
                    activity.settingInfo.setVideo_meet_topic(info)
                }
            }

            2 -> {
                val result = o as ActivityResult
                val activity = target as FeedBackActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent = result.data!!
                    data.getBooleanExtra("sendOrigin", false)
                    // Only the first Uri of the returned list is used. A missing list throws
                    // through "!!", and an empty list throws on the index.
                    val uri: Uri = data.getParcelableArrayListExtra<Uri>(Intent.EXTRA_RETURN_RESULT)!![0]

                    // A file Uri already holds a filesystem path, so its encoded path is passed on
                    // without querying the content resolver.
                    if (uri.scheme!!.startsWith("file")) {
                        activity.showImage(uri.encodedPath)
                    } else {
                        val proj = arrayOf(MediaStore.Images.Media.DATA)
                        // Resolves a content Uri to a path through the media DATA column. The
                        // cursor is moved to its first row before reading, and it is closed before
                        // any file access.
                        val actualimagecursor = activity.contentResolver.query(
                            uri, proj, null, null, null)!!
                        val actual_image_column_indexwxi = actualimagecursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        actualimagecursor.moveToFirst()
                        val imgPath: String = actualimagecursor.getString(actual_image_column_indexwxi)
                        actualimagecursor.close()

                        val imgFile = File(imgPath)
                        // A path the app can read directly is used as is. Otherwise the bytes are
                        // copied through the content resolver into app storage, and that copy's
                        // path is reported.
                        if (imgFile.canRead()) {
                            activity.log_w("imgFile.canRead")
                            activity.showImage(imgPath)
                        } else {
                            activity.log_w("imgFile.canRead  no")
                            // The path is not readable directly, so copy the content into the app's files dir
                            val cr = activity.contentResolver
                            try {
                                var suffix: String = ""
                                // Keeps the original extension only when a dot appears after the
                                // first character and after the last slash. For "/sdcard/a.jpg" the
                                // suffix is ".jpg", while a file name with no dot gets no extension.
                                val index: Int = imgPath.lastIndexOf(".")
                                if (index > 0 && index > imgPath.lastIndexOf("/")) {
                                    suffix = imgPath.substring(index)
                                }
                                // Builds the file name from 5 random characters, the current time
                                // in milliseconds and the extension, for example five letters then
                                // 1700000000000.jpg. The time and random part keep repeated picks
                                // from overwriting each other.
                                suffix = DensityUtil.randomString(5) + System.currentTimeMillis()
                                    .toString() + suffix
                                val inputStream = cr.openInputStream(uri)
                                // The "image" subfolder of filesDir is created on first use, since
                                // FileOutputStream needs its parent directory to exist.
                                val file = File(activity.filesDir, "image")
                                if (!file.exists()) {
                                    file.mkdirs()
                                }
                                val newfile = File(file, suffix)
                                var fos: OutputStream? = null
                                try {
                                    fos = FileOutputStream(newfile)

                                    val buffer = ByteArray(1024)
                                    var byteCount = 0
                                    // Copies in 1024-byte chunks until read returns -1. byteCount
                                    // limits each write to the bytes actually read, so the last
                                    // partial chunk is not padded.
                                    while (inputStream!!.read(buffer).also { byteCount = it } != -1) {
                                        fos.write(buffer, 0, byteCount)
                                    }
                                    fos.flush()
                                } finally {
                                    fos?.close()
                                    inputStream?.close()
                                }
                                activity.showImage(newfile.absolutePath)
                                // Returns only after a successful copy. Any exception in the copy
                                // skips onImageSelected, so no path is reported for that pick.
                                return
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            3 -> {
                // Hands the whole result, cancelled or not, to the fragment's own handler.
                ConversationListExFragment.onNoticeResult(target as ConversationListExFragment, o as ActivityResult)
            }

            12 -> {
                val result = o as ActivityResult
                val activity = target as MyAccountGirlActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent = result.data!!
                    // Needs both the "alipay_num" and "alipay_name" extras. If isNull rejects
                    // either one, the account view and accountInfo stay as they were.
                    val aliNum: String? = data.getStringExtra("alipay_num")
                    val aliName: String? = data.getStringExtra("alipay_name")
                    if (!activity.isNull(aliName) && !activity.isNull(
                            aliNum
                        )
                    ) {
                        activity.binding.nameText.setText("提现至 $aliName")
                        activity.binding.nameText.setVisibility(View.VISIBLE)
                        activity.binding.levelText.setVisibility(View.GONE)
                        (activity.binding.rightImage as TextView).setText("更换")
                        (activity.binding.rightImage as TextView).setTextColor(-6447715)
                        (activity.binding.rightImage as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            2131230808,
                            0
                        )
                        // Stores the account on accountInfo only after the view shows it, so both
                        // change together.
                        activity.accountInfo.setAlipay_account(aliNum)
                        activity.accountInfo.setAlipay_real_name(aliName)
                    }
                }
            }

            13 -> {
                // Unlike kind 12, this branch accepts a null result and a null Intent. Both extras
                // then stay null and isNull decides that nothing is updated.
                val result = o as ActivityResult?
                val activity = target as MyFlowerActivity
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    var aliNum: String? = null
                    if (data != null) {
                        aliNum = data.getStringExtra("alipay_num")
                    }
                    var aliName: String? = null
                    if (data != null) {
                        aliName = data.getStringExtra("alipay_name")
                    }
                    if (!activity.isNull(aliName) && !activity.isNull(
                            aliNum
                        )
                    ) {
                        // Publishes the pair through the activity's alipayName and alipayNum
                        // holders instead of writing views directly.
                        activity.alipayName.value = aliName
                        activity.alipayAccount.value = aliNum
                    }
                }
            }

            else -> {
                val result = o as ActivityResult
                val activity = target as InviteWithDrawActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent = result.data!!
                    val aliNum: String? = data.getStringExtra("alipay_num")
                    val aliName: String? = data.getStringExtra("alipay_name")
                    if (!activity.isNull(aliName) && !activity.isNull(
                            aliNum
                        )
                    ) {
                        // Same view updates as kind 12, applied to the InviteWithDrawActivity
                        // binding.
                        activity.binding.tvWithdrawAccount.setText("提现至 $aliName")
                        activity.binding.tvWithdrawAccount.setVisibility(View.VISIBLE)
                        activity.binding.tvBindAlipay.setVisibility(View.GONE)
                        activity.binding.tvChangeAccount.setText("更换")
                        activity.binding.tvChangeAccount.setTextColor(-6447715)
                        activity.binding.tvChangeAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            2131230808,
                            0
                        )
                    }
                }
            }
        }
    }

    override fun action() = StaticConfigManager.a(this.target as StaticConfigManager)

    /**
     * The EventFlags argument is only cast, never read. The result is always the stored
     * EventsResult target.
     */
    override fun apply(o: Any?): Any? {
        o as EventFlags
        return target as EventsResult
    }

    /**
     * Scores a decoder against the stored format: 1 if it supports the format, 0 if not, and -1 if
     * the check throws DecoderException.
     */
    override fun getScore(o: Any?): Int {
        val format = target as MediaFormat
        val info = o as DecoderInfo
        return try {
            if (info.supportsFormat(format)) 1 else 0
        } catch (e: DecoderException) {
            -1
        }
    }

    /**
     * Removes this lambda from the shared observer list under its lock. minus builds a new list
     * without the first matching entry and assigns it, so the old list object is not changed in
     * place.
     */
    fun unregister() {
        val observer = target as Lambda<*>
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers =
                (SnapshotRegistry.applyObservers as Iterable<Any?>).minus(observer)
        }
    }

    /**
     * For kinds 7, 8 and the default, the Boolean is true when the text was flagged. A toast then
     * asks for changes to the sensitive words and nothing else happens. For kind 9 the argument is
     * a trend id.
     */
    override fun call(result: Any?) {
        when (kind) {
            7 -> {
                val activity = target as EditIntroductionActivity
                result as Boolean
                if (result) {
                    ToastUtil.show("不能含有敏感词汇，请修改")
                } else {
                    // Returns the edited text under "edit_info" with RESULT_OK and finishes the
                    // activity, so the caller's activity-result callback receives it.
                    val content: String =
                        (activity.binding.etIntroduction as EditText).getEditableText().toString()
                    val intent = Intent()
                    intent.putExtra("edit_info", content)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            8 -> {
                val activity = target as EditNameActivity
                result as Boolean
                if (result) {
                    ToastUtil.show("不能含有敏感词汇，请修改")
                } else {
                    val content: String =
                        (activity.binding.etName as EditText).getEditableText().toString()
                    val intent = Intent()
                    intent.putExtra("edit_info", content)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            9 -> {
                val activity = target as HomeTrends2Activity
                val trendId = result as String
                // When isListNull reports the list, this returns before setAdapter, so the display
                // is not refreshed.
                if (activity.isListNull(activity.trendsList)) return
                val iterator = activity.trendsList!!.iterator()
                // Removes only the first trend whose trend_id equals the id and stops there. Later
                // duplicates stay, and an id with no match still causes setAdapter to run.
                while (iterator.hasNext()) {
                    val trends = iterator.next() as Trends
                    if (trends.trend_id == trendId) {
                        iterator.remove()
                        break
                    }
                }
                activity.setAdapter()
            }

            else -> {
                val activity = target as IntroduceActivity
                result as Boolean
                if (result) {
                    ToastUtil.show("不能含有敏感词汇，请修改")
                } else {
                    // Sends the activity's intro content, type and extra data to the server. The
                    // type is sent as its string form, and the response goes to an
                    // ApiResponseCallback built with code 13.
                    activity.getDataFromServer(
                        ApiClient.getInstance().getService().submitIntroduction(
                            activity.introContent,
                            activity.introType.toString(),
                            activity.introExtra
                        ),
                        ApiResponseCallback(activity, 13)
                    )
                }
            }
        }
    }

    /**
     * Derives the vsync period from the display refresh rate and sets the offset to 80% of it. At
     * 60 Hz, the duration is 1E09 / 60 = 16,666,666 ns and the offset is 16,666,666 * 80 / 100 =
     * 13,333,332 ns.
     */
    fun updateRefreshRate(display: Display?) {
        val helper = target as FrameReleaseHelper

        if (display != null) {
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            // Multiplies before dividing, so the integer division drops at most one nanosecond
            // instead of truncating the percentage.
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
            return
        }
        Log2.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        // Without a display, both fields get the same marker value of Long.MIN_VALUE + 1 instead
        // of a computed duration, after a warning is logged.
        helper.vsyncDurationNs = -9223372036854775807L
        helper.vsyncOffsetNs = -9223372036854775807L
    }

    /**
     * Kinds 15 to 19 return the stored target itself, only checking its type. Every other kind
     * returns the current value of a CallStatusHolder, read at call time.
     */
    override fun get(): Any? = when (kind) {
        15 -> target as RendererSetFactory
        16 -> target as AudioDeviceCallback2
        17 -> target as TrackChooser
        18 -> target as BufferLoadControl
        19 -> target as BandwidthEstimator
        else -> (target as CallStatusHolder).value
    }

    /**
     * Each of kinds 21 to 25 forwards the stored value to one PlayerEventListener callback. Kind
     * 23 reads the status from the PlayerCore's info when it is invoked, not when it is
     * constructed.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            21 -> (o as PlayerEventListener).onStatusChanged(target as PlayerStatus)
            22 -> (o as PlayerEventListener).onCues(target as TextCueGroup)
            23 -> (o as PlayerEventListener).onStatusChanged((target as PlayerCore).info.status)
            24 -> (o as PlayerEventListener).onMetadata(target as Metadata)
            25 -> (o as PlayerEventListener).onInfoChanged(target as PlayerInfo)
            else -> {
                // This is the path for kind 29 from the secondary constructor. The listener is
                // cast from AnalyticsEventListener to MetricsListener, so any other listener type
                // throws.
                val eventListener = o as AnalyticsEventListener
                val loadData = target as LoadData
                val metricsListener = eventListener as MetricsListener
                metricsListener.loadErrorDataType = loadData.dataType
            }
        }
    }

    override fun isSupportDownloadFile(downLoadFileBean: DownLoadFileBean?): Boolean {
        // Ignores kind. The stored target must be a yn_2 for this cast to succeed.
        return yn_2.a(target as yn_2, downLoadFileBean)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        // Ignores kind and passes the arguments through unchanged. The target must be a View.
        return InputConnectionCompat.a(
            target as View,
            inputContentInfo,
            flags,
            opts
        )
    }
}
