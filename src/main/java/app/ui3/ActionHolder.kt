/*
 * Holds a kind code and a target object and routes every callback, stream write or reader call to
 * whatever the target is for that kind. The target's role depends on construction: a byte output
 * stream for the ASN.1-style writers, a header builder for the request-header helpers, a scatter
 * map for the scope tracking, a ByteBuffer for the ByteReader methods, a scratch reader for
 * metadata peeking, or a UI or player object for the callback interfaces. Each method casts target
 * to the type it needs, so a holder must only receive the calls that match the object it was built
 * around.
 */
package app.ui3

import imaging.ByteArrayReader
import android.content.Context
import android.media.MediaRecorder
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.ParcelableSnapshotMutableState
import c0.MutableScatterMap
import c0.MutableScatterSet
import com.alipay.sdk.app.AuthTask
import com.dx.ttchat.alphaplayer.TestActivity
import com.dx.ttchat.model.GuardForBoy
import com.dx.ttchat.model.Trends
import com.google.android.exoplayer2.metadata.Metadata
import com.hjq.permissions.OnPermissionCallback
import com.ss.ugc.android.alpha_player.controller.PlayerController
import app.media2.TaskHook
import `in`.KeyValuesBuilder
import jf.FramePredicate
import jf.TagDecoder
import jg.TaskCallback
import le.SchemeIds
import toast.ToastUtil
import com.ss.ugc.android.alpha_player.IMonitor as PlayerMonitor
import pe.Source
import app.dialog.VoiceNoteDialog2 as RecordPanel
import qh.EntryChecks
import re.PeekableInput
import rm.PlaybackState
import rx.functions.Action1
import s2.FixedBoolean
import s2.LoadCallback
import sf.BackgroundTask
import app.api.ApiClient
import app.ui.click.DialogChoiceListener
import uo.DerOutput
import uo.DlOutput
import uo.Encodable
import uo.Primitive
import w0.ObservableValue
import w0.StateFactory
import wf.HeaderNames
import x8.ByteReader
import x8.EndOfDataException
import app.common.AppUtils
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

class ActionHolder : Action1<Any?>, DialogChoiceListener, PlayerMonitor, OnPermissionCallback, TaskCallback, TaskHook, ByteReader {
    /**
     * Selects the branch taken in call() and records how the constructors chose the target; the
     * cast-only methods never read it.
     */
    var kind = 0
    /**
     * Its type depends on the constructor and kind, and each method casts it without a check, so a
     * mismatched call fails with a ClassCastException.
     */
    var target: Any? = null

    /**
     * Generic wiring: the caller supplies both the target and the kind that call() will dispatch
     * on.
     */
    constructor(`object`: Any?, two: Int) {
        target = `object`
        kind = two
    }

    /**
     * Fixes kind at 16, which call() has no branch for, so call() on this holder falls to the else
     * branch.
     */
    constructor(context: Context) {
        kind = 16
        target = androidx.emoji2.text.l_2(context, 1)
    }

    /**
     * Kind 15 leaves target null; 21 gives a header builder for addHeader; 23 gives the scatter
     * map used by the scope methods; every other kind gets the scratch reader that peekMetadata
     * casts to.
     */
    constructor(one: Int) {
        kind = one
        when (one) {
            15 -> {}
            21 -> target = KeyValuesBuilder(23)
            23 -> target = MutableScatterMap<Any, Any>()
            else -> target = ByteArrayReader(10, 2)
        }
    }

    /**
     * Chains to kind 21 so the header builder exists before the first addHeader; Session is added
     * only when a session id is present.
     */
    constructor(userAgent: String, sessionId: String?, cSeq: Int) : this(21) {
        addHeader("User-Agent", userAgent)
        addHeader("CSeq", cSeq.toString())
        if (sessionId != null) {
            addHeader("Session", sessionId)
        }
    }

    /**
     * Setting big-endian order here affects only the buffer's own multi-byte getters; the reader
     * methods below assemble bytes themselves.
     */
    constructor(data: ByteBuffer) {
        kind = 22
        target = data
        data.order(ByteOrder.BIG_ENDIAN)
    }

    companion object {
        /**
         * Matches the byte count writeVarint produces: one byte below 128, otherwise one count
         * byte plus one byte per 8 bits. For 300: count starts at 2, 300 ushr 8 = 1 gives 3, then
         * 0 returns 3.
         */
        @JvmStatic
        fun varint32Size(value: Int): Int {
            var v = value
            if (v < 128) {
                return 1
            }
            var count = 2
            while (true) {
                v = v ushr 8
                if (v == 0) {
                    return count
                }
                ++count
            }
        }

        /**
         * Total encoded size of a field: its length prefix, an optional one-byte tag, then the
         * content. For a 300-byte body with the tag, 3 + 1 + 300 = 304.
         */
        @JvmStatic
        fun sizeWithFlag(size: Int, prependFlag: Boolean): Int {
            return varint32Size(size) + (if (prependFlag) 1 else 0) + size
        }

        /**
         * Matches writeTagVarint: one byte below 31, otherwise a lead byte plus one byte per 7
         * bits. For 200: 200 ushr 7 = 1 gives 3, then 0 returns 3.
         */
        @JvmStatic
        fun varintLength(value: Int): Int {
            var v = value
            if (v < 31) {
                return 1
            }
            var count = 2
            while (true) {
                v = v ushr 7
                if (v == 0) {
                    return count
                }
                ++count
            }
        }
    }

    /**
     * Converts each element to a Primitive and encodes it through this holder, so the bytes land
     * in the same output stream.
     */
    @Throws(IOException::class)
    fun writeEach(messages: Array<Encodable>) {
        for (m in messages) {
            m.toPrimitive().encode(this, true)
        }
    }

    /**
     * Every writer funnels through this and writeBytes, so target must be a ByteArrayOutputStream.
     */
    @Throws(IOException::class)
    fun writeByte(b: Int) {
        (target as ByteArrayOutputStream).write(b)

    }

    @Throws(IOException::class)
    fun writeBytes(b: ByteArray, offset: Int, length: Int) {
        (target as ByteArrayOutputStream).write(b, offset, length)
    }

    // Short form below 128, otherwise a count byte with the high bit set followed by the big-endian bytes
    @Throws(IOException::class)
    fun writeVarint(value: Int) {
        var v = value
        if (v < 128) {
            writeByte(v)
            return
        }
        // Bytes fill from the end of the buffer backwards. For 300: buffer[4] = 44, buffer[3] = 1,
        // position = 3, count byte 2 or 128 = 130 goes in buffer[2], and 3 bytes are written: 130,
        // 1, 44.
        val buffer = ByteArray(5)
        var position = 5
        while (true) {
            val next = v ushr 8

            buffer[--position] = v.toByte()
            v = next
            if (v == 0) {
                break
            }
        }
        buffer[position - 1] = (5 - position or 128).toByte()

        writeBytes(buffer, position - 1, 6 - position)

    }

    /**
     * Writes the optional tag, then the length in writeVarint form, then the raw bytes, so its
     * size equals sizeWithFlag(v.size, is_tag).
     */
    @Throws(IOException::class)
    fun writeBytesField(tag: Int, v: ByteArray, is_tag: Boolean) {
        writeTagIf(tag, is_tag)
        writeVarint(v.size)
        writeBytes(v, 0, v.size)
    }

    @Throws(IOException::class)
    fun writeTagIf(tag: Int, is_tag: Boolean) {
        if (is_tag) {

            writeByte(tag)
        }
    }

    @Throws(IOException::class)
    fun writeItem(item: Primitive) {
        item.encode(this, true)
    }

    /**
     * Uses the BER indefinite form: after the optional tag it writes 128 instead of a length, then
     * the elements, then two zero bytes as the end-of-contents marker.
     */
    @Throws(IOException::class)
    fun writeMessageField(is_tag: Boolean, tag: Int, messages: Array<Encodable>) {

        writeTagIf(tag, is_tag)
        writeByte(128)

        writeEach(messages)

        writeByte(0)

        writeByte(0)

    }

    @Throws(IOException::class)
    fun writeItems(values: Array<Primitive>) {
        for (v in values) {
            v.encode(this, true)
        }
    }

    /**
     * Tags below 31 fit in one byte ORed into fieldNumber. Larger tags get a lead byte of
     * fieldNumber or 0x1f, followed by base-128 bytes with the high bit set on all but the last.
     * For 200: buffer[5] = 72, buffer[4] = 129, buffer[3] = lead byte, and 3 bytes are written
     * from index 3.
     */
    @Throws(IOException::class)
    fun writeTagVarint(fieldNumber: Int, tag: Int) {
        var tag = tag
        if (tag < 31) {
            writeByte(fieldNumber or tag)

            return
        } else {
            var currentbyte = 0
            val buffer = ByteArray(6)
            buffer[5] = (tag and 127).toByte()
            while (tag > 127) {
                tag = tag ushr 7;
                currentbyte++;
                buffer[5 - currentbyte] = ((tag and 127) or 128).toByte()
            }


            buffer[5 - currentbyte - 1] = (fieldNumber or 0x1f).toByte()


            writeBytes(buffer, 5 - currentbyte - 1, 6 - (5 - currentbyte - 1))
            return
        }
    }

    /**
     * Dispatches on kind: 0 reloads only when on page 1, 1 resets to page 1 and reloads, 4
     * reloads, and 6 refreshes the adapter when one exists. Every kind without a branch, including
     * 3, treats the argument as a trend id.
     */
    override fun call(t: Any?) {

        when (kind) {
            1 -> {
                val page = target as PagedListPage
                page.page = 1
                page.loadData("refresh")

            }
            2 -> {
                val id = t as String
                val page = target as GuardListPage
                // Clears only the first free guard that matches the id, where "0" matches any
                // guard; notification happens only when one was changed.
                if (!page.isListEmpty(page.guards) && !page.isTextEmpty(id)) {
                    for (item in page.guards) {

                        val guardBean = item as GuardForBoy
                        if (guardBean.is_free != 1 || id != "0" && id != guardBean.id) {
                            continue
                        }
                        guardBean.is_free = 0
                        GuardListPage.notifyChanged(page)
                        break
                    }
                }

            }
            4 -> {
                (target as ReloadablePage).reload()
            }
            5 -> {
                val gold = t as Int
                // Only hides the icon; a positive count never makes it visible again here.
                if (gold <= 0) {
                    val page = target as CountBadgePage
                    (page.binding.countIcon as ImageView).visibility = View.GONE

                }

            }
            6 -> {
                val adapter = (target as AdapterPage).adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }

            }
            0 -> {
                val b = target as RefreshablePage
                if (b.page == 1) {
                    b.loadData("refresh")
                }

            }
            else -> {
                val id = t as String
                val page = target as TrendListPage
                // Removes only the first trend whose id matches, but notifies whenever the list
                // was non-empty, even if nothing was removed.
                if (!page.isListEmpty(page.trends)) {
                    val iterator = page.trends.iterator()
                    while (iterator.hasNext()) {
                        if ((iterator.next() as Trends).trend_id == id) {
                            iterator.remove()
                            break
                        }
                    }
                    TrendListPage.notifyChanged(page)
                }

            }
        }

    }

    fun onBound(binding: androidx.appcompat.widget.b0_2) {

    }

    fun onDetached(binding: androidx.appcompat.widget.b0_2) {

    }

    override fun execute() {
        AuthTask.a(target as AuthTask)

    }


    /**
     * Blocks the calling thread until the task signals finished, then rethrows any error the task
     * stored, so callers see the background failure as their own exception.
     */
    override fun waitForResult() {
        val task = target as BackgroundTask
        task.finished.block()
        val error = task.error
        if (error != null) {
            throw error
        }
    }

    /**
     * A key maps either to a single object or, once it has two distinct objects, to a
     * MutableScatterSet of them. A negative index from findInsertIndex is the inverted free slot,
     * written directly into keys and values.
     */
    fun addScope(scoped: Any, obj: Any) {
        val setWrapper = target as MutableScatterMap<Any, Any>
        val valueIndex = setWrapper.findInsertIndex(scoped)
        val obj2: Any?
        if (valueIndex < 0) {
            obj2 = null
        } else {
            obj2 = setWrapper.values[valueIndex]
        }
        var setBacking: Any? = obj
        if (obj2 != null) {
            if (obj2 is MutableScatterSet<*>) {
                (obj2 as MutableScatterSet<Any>).add(obj)
                setBacking = obj2
            } else if (obj2 !== obj) {
                val backing = MutableScatterSet<Any>()
                backing.add(obj2)
                backing.add(obj)
                setBacking = backing
            } else {
                setBacking = obj2
            }
        }
        if (valueIndex < 0) {
            val insertIndex = valueIndex.inv()
            setWrapper.keys[insertIndex] = scoped
            setWrapper.values[insertIndex] = setBacking
        } else {
            setWrapper.values[valueIndex] = setBacking
        }

    }

    /**
     * Returns whether obj was present, and drops the key once its set empties or its single value
     * is removed. The single-value case compares with equals, while removeFromScopes compares by
     * identity.
     */
    fun removeScope(scoped: Any, obj: Any): Boolean {
        val setWrapper = target as MutableScatterMap<Any, Any>
        val currentBacking = setWrapper.get(scoped)
        if (currentBacking != null) {
            if (currentBacking is MutableScatterSet<*>) {
                val backing = currentBacking as MutableScatterSet<Any>
                val result = backing.remove(obj)
                if (result && backing.isEmpty()) {
                    setWrapper.remove(scoped)
                }
                return result
            } else if (currentBacking == obj) {
                setWrapper.remove(scoped)
                return true
            }
        }

        return false
    }

    // Walks every full slot, eight per metadata group, and drops obj from each scope set
    fun removeFromScopes(obj: Any) {
        val setWrapper = target as MutableScatterMap<Any, Any>
        val metadata = setWrapper.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Each metadata long holds eight one-byte slot flags. The group is skipped only
                // when every byte has its high bit set and its low bit clear, so no slot in it is
                // full.
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Yields 8 for every group before lastGroup and 7 for the last group. For
                    // group 0 and lastGroup 1: (0 - 1).inv() = 0, and 0 ushr 31 = 0, giving 8.
                    // When group equals lastGroup: 0.inv() = -1, and -1 ushr 31 = 1, giving 7.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // A slot byte below 128, meaning its high bit is clear, marks a full slot
                        // whose key and value are live.
                        if ((slots and 255L) < 128L) {
                            val index = (group shl 3) + slot
                            val setBacking = setWrapper.values[index]
                            val removed: Boolean
                            if (setBacking is MutableScatterSet<*>) {
                                val setBacking2 = setBacking as MutableScatterSet<Any>
                                val values = setBacking2.elements
                                val innerMetadata = setBacking2.metadata
                                val innerLastGroup = innerMetadata.size - 2
                                if (innerLastGroup >= 0) {
                                    var innerGroup = 0
                                    while (true) {
                                        var innerSlots = innerMetadata[innerGroup]
                                        if (((innerSlots.inv() shl 7) and innerSlots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            val innerCount = 8 - ((innerGroup - innerLastGroup).inv() ushr 31)
                                            for (innerSlot in 0 until innerCount) {
                                                if ((innerSlots and 255L) < 128L) {
                                                    val innerIndex = (innerGroup shl 3) + innerSlot
                                                    if (values[innerIndex] === obj) {
                                                        setBacking2.removeElementAt(innerIndex)
                                                    }
                                                }
                                                innerSlots = innerSlots shr 8
                                            }
                                            if (innerCount != 8) {
                                                break
                                            }
                                        }
                                        if (innerGroup == innerLastGroup) {
                                            break
                                        }
                                        innerGroup++
                                    }
                                }
                                // A key is dropped once its set is empty after the sweep; a single
                                // value is dropped only when it is the same instance as obj.
                                removed = setBacking2.isEmpty()
                            } else {
                                removed = setBacking === obj
                            }
                            if (removed) {
                                setWrapper.removeValueAt(index)
                            }
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastGroup) {
                    return
                }
                group++
            }
        }

    }

    /**
     * Both name and value are trimmed of control characters and spaces at each end, and the name
     * is normalised before validation. Repeated names append to the same list in insertion order
     * instead of replacing earlier values.
     */
    fun addHeader(name: String, value: String) {
        val headerName = HeaderNames.normalize(name.trim { it <= ' ' })
        val headerValue = value.trim { it <= ' ' }
        val builder = target as KeyValuesBuilder
        EntryChecks.checkEntry(headerName, headerValue)
        val valuesByKey = builder.valuesByKey
        var values = valuesByKey.get(headerName)
        if (values == null) {
            values = ArrayList()
            valuesByKey.put(headerName, values)
        }
        values.add(headerValue)
    }

    fun addHeaderLines(lines: List<*>) {
        for (i in 0 until lines.size) {
            val line = lines[i] as String
            // The limit of 2 splits only at the first colon and absorbs at most one following
            // space, so "Range: npt=0:30" becomes "Range" and "npt=0:30". Lines without a colon
            // are skipped.
            val parts = line.split(Regex(":\\s?"), 2)
            if (parts.size == 2) {
                addHeader(parts[0], parts[1])
            }
        }
    }

    /**
     * Both sub-streams wrap the same byte output stream, so their bytes interleave with those
     * written directly through this holder.
     */
    fun derSubStream(): DerOutput {
        return DerOutput(target as ByteArrayOutputStream, 20)
    }

    fun dlSubStream(): DlOutput {
        return DlOutput(target as ByteArrayOutputStream, 20)
    }

    /**
     * Returns a constant true when compat.b() is 1. Otherwise it returns a state starting at false
     * and registers a LoadCallback that holds both the state and this holder.
     */
    fun emojiLoadState(): ObservableValue<Boolean> {
        val compat = androidx.emoji2.text.i_2.a()
        if (compat.b() == 1) {
            return FixedBoolean(true)
        }
        val state: ParcelableSnapshotMutableState<Boolean> = StateFactory.createState(false)
        compat.h(LoadCallback(state, this))
        return state
    }

    // Reads consecutive ID3 tags at the start of the input; only the first one is decoded
    fun peekMetadata(input: PeekableInput, predicate: FramePredicate?): Metadata? {
        val scratch = target as ByteArrayReader
        var metadata: Metadata? = null
        var peekedBytes = 0
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // Compares the first three header bytes with a fixed marker; any other value ends the
            // scan.
            if (scratch.readInt24() != 4801587) {
                break
            }
            scratch.skipBytes(3)
            val size = scratch.readSize()
            // The header is 10 bytes and the size read at offset 6 excludes it, so a tag of size
            // 100 spans 110 bytes.
            val total = size + 10
            if (metadata == null) {
                val data = ByteArray(total)
                System.arraycopy(scratch.data, 0, data, 0, 10)
                input.peekFully(data, 10, size, false)
                metadata = TagDecoder(predicate).decode(total, data)
            } else {
                input.advancePeek(size, false)
            }
            peekedBytes += total
        }
        // Resetting and then advancing by the summed totals leaves the peek position just past the
        // last tag, whatever the final failed header peek read.
        input.peekPosition = 0
        input.advancePeek(peekedBytes, false)
        return metadata
    }

    fun getUuid(): UUID {
        return SchemeIds.SCHEME_UUID
    }

    /**
     * Big-endian: the first byte is the high one, so bytes 1 then 2 give 258.
     */
    @Throws(EndOfDataException::class)
    override fun readUnsignedShort(): Int {
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    /**
     * Throws instead of returning a sentinel when the buffer is exhausted; masking with 255 keeps
     * the value in 0 to 255.
     */
    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val data = target as ByteBuffer
        if (data.remaining() < 1) {
            throw EndOfDataException()
        }
        return (data.get().toInt() and 255).toShort()
    }

    /**
     * Clamps to the remaining bytes and returns the count actually skipped, which can be less than
     * n.
     */
    override fun skip(n: Long): Long {
        val data = target as ByteBuffer
        val skipped = Math.min(data.remaining().toLong(), n).toInt()
        (data as Buffer).position(data.position() + skipped)
        return skipped.toLong()
    }

    override fun readBytes(n: Int, bytes: ByteArray): Int {
        val data = target as ByteBuffer
        val size = Math.min(n, data.remaining())
        // Returns -1 both at the end of the buffer and when n is 0, and otherwise reads at most n
        // bytes into the start of bytes.
        if (size == 0) {
            return -1
        }
        data.get(bytes, 0, size)
        return size
    }

    override fun sel_button_1() {
    }

    /**
     * Requests data for the dialog's item id and hands the result to a ResultCallback bound to the
     * same dialog.
     */
    override fun sel_button_2() {
        val dialog = target as ChoiceDialog
        dialog.getDataFromServer(
            ApiClient.getInstance().getService().requestById(null, dialog.item.id),
            ResultCallback(dialog, 1)
        )

    }

    fun getType(): Int {
        return 1
    }

    fun getSource(): Source {
        return target as Source
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        ToastUtil.show("\u83b7\u53d6\u6743\u9650\u5931\u8d25\uff0c\u65e0\u6cd5\u53d1\u8d77\u5f55\u97f3")
    }

    /**
     * The recorder is created and configured once, and again after a failed start, with audio
     * source, output format and encoder set in that order as MediaRecorder requires. Every grant
     * still gets a new file named by the current time.
     */
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        val panel = target as RecordPanel
        if (panel.recorder == null) {
            val recorder = MediaRecorder()
            panel.recorder = recorder
            recorder.setAudioSource(1)
            recorder.setOutputFormat(6)
            recorder.setAudioEncoder(3)
        }
        val audioDir = AppUtils.getRecordDir(panel.getContext())
        val audioFile = File(audioDir, System.currentTimeMillis().toString() + ".aac")
        panel.recorder.setOutputFile(audioFile)
        panel.filePath = audioFile.getAbsolutePath()

        // If prepare or start throws an IOException, the method returns before startTime and the
        // duration UI are set, so the panel is not marked as recording.
        try {
            panel.recorder.prepare()
            panel.recorder.start()
        } catch (e: IOException) {
            e.printStackTrace()
            panel.recorder.release()
            panel.recorder = null
            return
        }

        panel.startTime = System.currentTimeMillis()

        panel.binding.captionText.setText("00:00")
        panel.binding.captionText.setVisibility(View.VISIBLE)
        // The timer task first runs 200 ms after the start; the displayed duration is measured
        // from startTime.
        panel.handler.postDelayed(panel.recordTicker, 200L)
        panel.setRecording(true)

    }

    /**
     * The target must be a PlayerController; its state field is set to PAUSED after the completion
     * callback runs.
     */
    fun stopPlayer() {
        val itemChoice = target as PlayerController
        itemChoice.c().onCompletion()
        itemChoice.c =
            PlaybackState.PAUSED

        PlayerController.h(itemChoice, true, "")
        itemChoice.b()
    }

    /**
     * Only logs every argument as one line to the TestActivity target; it changes no playback
     * state.
     */
    override fun monitor(
        isRecourse: Boolean,
        playType: String,
        what: Int,
        extra: Int,
        errorInfo: String?
    ) {
        (target as TestActivity).log_d(
            "call monitor(), state:" + isRecourse
                    + " playType = " + playType + " what = " + what + " extra = " + extra + " errorInfo = " + errorInfo
        )


    }

}
