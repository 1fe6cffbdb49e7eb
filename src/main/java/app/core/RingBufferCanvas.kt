/*
 * Packs several unrelated roles into one class: the constructor picks the role, records it in
 * kind, and start, length, data and store mean something different for each role. In the
 * timestamped ring buffer role, append2 adds entries in time order, grow doubles the storage when
 * it is full, and poll and removeUpTo consume entries from the head. In the text role, replace
 * keeps edits in a gap buffer that covers a window of the original string, and length2 and
 * toString read across both. Other roles wrap a GL framebuffer with a texture, a word
 * BreakIterator window with character tests, vertex data, a slot table, and a call request that
 * the permission callbacks post.
 */
package app.core

import android.opengl.GLES20
import androidx.activity.result.c_2
import app.callback.CallbackDispatcher
import com.dx.ttchat.model.CallRequest
import com.hjq.permissions.OnPermissionCallback
import `in`.CharGap
import kg.Log2
import l2.CharWindow
import app.util4.Slot
import app.util5.CharClassifier
import wq.Owner
import java.text.BreakIterator
import java.util.Locale

class RingBufferCanvas : OnPermissionCallback {
    /** Selects which role this instance plays; the meaning of the other fields depends on it. */
    @JvmField
    val kind: Int

    /**
     * In the ring buffer, the number of stored entries. In the gap-buffer text, the exclusive end
     * of the window in the original string, or -1 while the text is flat. In the GL role, the
     * height; in the slot table, an index mask.
     */
    @JvmField
    var length: Int = 0

    /**
     * In the ring buffer, the physical index of the oldest entry. In the text roles, the inclusive
     * start of the window. In the GL role, the width; in the slot table, the index bit count.
     */
    @JvmField
    var start: Int = 0

    /**
     * Holds the timestamp array, the original text, the framebuffer id array or the vertices,
     * depending on kind.
     */
    @JvmField
    var data: Any? = null

    /**
     * Holds the value array that matches the timestamps slot for slot, the CharGap (null while the
     * text is flat), the texture id array or the BreakIterator, depending on kind.
     */
    @JvmField
    var store: Any? = null

    /**
     * Builds a table of 2^(indexBits + slotBits) slots, each created with a reference back to this
     * instance. length keeps (1 shl slotBits) - 1 as a mask, so slotBits 3 gives 7, and with
     * indexBits 2 the table has 32 slots.
     */
    constructor(owner: Owner, indexBits: Int, slotBits: Int) {
        kind = 8
        store = owner
        this.start = indexBits
        length = (1 shl slotBits) - 1
        val slots = arrayOfNulls<Slot>(1 shl (indexBits + slotBits))
        data = slots
        for (index in slots.indices) {
            slots[index] = Slot(this)
        }
    }

    /**
     * Creates a framebuffer and a width by height texture with no initial pixels, sets the
     * texture's sampling and wrap parameters, and attaches it to the framebuffer. The texture is
     * unbound at the end, but the framebuffer stays bound. The GL ids live in one-element arrays
     * so that release can zero them.
     */
    constructor(width: Int, height: Int) {
        kind = 0
        val framebuffer = intArrayOf(0)
        data = framebuffer
        val texture = intArrayOf(0)
        store = texture
        start = width
        length = height
        GLES20.glGenFramebuffers(1, framebuffer, 0)
        GLES20.glBindFramebuffer(36160, framebuffer[0])
        GLES20.glActiveTexture(33985)
        GLES20.glGenTextures(1, texture, 0)
        GLES20.glBindTexture(3553, texture[0])
        GLES20.glTexParameteri(3553, 10241, 9729)
        GLES20.glTexParameteri(3553, 10240, 9729)
        GLES20.glTexParameteri(3553, 10242, 33071)
        GLES20.glTexParameteri(3553, 10243, 33071)
        GLES20.glBindTexture(3553, texture[0])
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null)
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, texture[0], 0)
        GLES20.glBindTexture(3553, 0)
    }

    /**
     * The character tests only look between start and length, and length is capped at 50 chars
     * past end: a 200-char text with end 100 gives 150. The iterator is given a CharWindow over
     * the text rather than the text itself.
     */
    constructor(text: CharSequence, end: Int, locale: Locale) {
        kind = 3
        data = text
        if (text.length < 0) {
            throw IllegalArgumentException("input start index is outside the CharSequence")
        }
        if (end < 0 || end > text.length) {
            throw IllegalArgumentException("input end index is outside the CharSequence")
        }
        val wordInstance = BreakIterator.getWordInstance(locale)
        store = wordInstance
        start = Math.max(0, -50)
        length = Math.min(text.length, end + 50)
        wordInstance.setText(CharWindow(text, end))
    }

    /**
     * Every kind other than 6 gets an empty ring buffer of capacity 10, with parallel timestamp
     * and value arrays. Kind 6 leaves data and store null.
     */
    constructor(kind: Int, flag: Byte) {
        this.kind = kind
        when (kind) {
            6 -> {
            }
            else -> {
                data = LongArray(10)
                store = arrayOfNulls<Any>(10)
            }
        }
    }

    /**
     * Turns another instance's vertex and coordinate arrays into buffers through Log2.toBuffer.
     * start becomes the vertex count at three floats each, so 12 floats give 4. The other
     * instance's length maps 1 to 5, 2 to 6 and anything else to 4.
     */
    constructor(other: RingBufferCanvas) {
        kind = 5
        val vertices = other.data as FloatArray
        start = vertices.size / 3
        data = Log2.toBuffer(vertices)
        store = Log2.toBuffer(other.store as FloatArray)
        val mode = other.length
        if (mode != 1) {
            if (mode != 2) {
                length = 4
            } else {
                length = 6
            }
        } else {
            length = 5
        }
    }

    /**
     * Requires three vertex floats for every two coordinate floats, for example 9 and 6. The
     * products are taken as Long so that large arrays cannot overflow the comparison.
     */
    constructor(start: Int, length: Int, vertices: FloatArray, coordinates: FloatArray) {
        kind = 4
        this.start = start
        Log2.checkArgument(vertices.size * 2L == coordinates.size * 3L)
        data = vertices
        store = coordinates
        this.length = length
    }

    constructor(cap: Int) {
        kind = 7
        length = -1
        start = cap
    }

    /**
     * Holds the four values that onGranted and onDenied later copy into a CallRequest.
     */
    constructor(start: Int, data: String?, length: Int, store: String?) {
        kind = 1
        this.start = start
        this.data = data
        this.length = length
        this.store = store
    }

    /**
     * Directs rendering into this framebuffer, with a viewport that covers the whole width by
     * height texture.
     */
    fun bind() {
        GLES20.glBindFramebuffer(36160, (data as IntArray)[0])
        GLES20.glViewport(0, 0, start, length)
    }

    /**
     * A timestamp that is not strictly later than the newest one first empties the buffer, so
     * timestamps always increase from head to tail. grow runs before the write so the slot at
     * (head + count) % capacity is free; with capacity 10, head 7 and 5 entries, the new entry
     * lands at index 2.
     */
    @Synchronized
    fun append2(timestamp: Long, event: Any?) {
        val count = length
        if (count > 0) {
            val last = (start + count - 1) % (store as Array<Any?>).size
            if (timestamp <= (data as LongArray)[last]) {
                clear()
            }
        }
        grow()
        val head = start
        val count1 = length
        val values = store as Array<Any?>
        val index = (head + count1) % values.size
        (data as LongArray)[index] = timestamp
        values[index] = event
        length = count1 + 1
    }

    /**
     * Only non-zero ids are deleted and each is zeroed afterwards, so a second call does nothing.
     */
    fun release() {
        val framebuffer = data as IntArray
        if (framebuffer[0] != 0) {
            GLES20.glDeleteFramebuffers(1, framebuffer, 0)
            framebuffer[0] = 0
        }
        val texture = store as IntArray
        if (texture[0] != 0) {
            GLES20.glDeleteTextures(1, texture, 0)
            texture[0] = 0
        }
    }

    /**
     * Both ends of [start, length] are accepted: with start 3 and length 8, offset 8 passes and
     * offset 9 throws.
     */
    fun checkOffset(offset: Int) {
        val first = start
        val last = length
        if (offset > last || first > offset) {
            val message = c_2.t(c_2.x(offset, first, "Invalid offset: ", ". Valid range is [", " , "), last, ']')
            throw IllegalArgumentException(message.toString())
        }
    }

    /**
     * Nulls every value slot so removed events are no longer referenced. The old timestamps stay
     * in place but cannot be reached once length is 0.
     */
    @Synchronized
    fun clear() {
        start = 0
        length = 0
        (store as Array<Any?>).fill(null)
    }

    /** Doubles the ring buffer when it is full, unrolling it so the head sits at index 0. */
    fun grow() {
        // Returns early until every slot is used. For example, with capacity 10 and head 7, slots
        // 7 to 9 are copied to 0 to 2 and slots 0 to 6 to 3 to 9; length is unchanged and start
        // resets to 0.
        val capacity = (store as Array<Any?>).size
        if (length < capacity) {
            return
        }
        val newCapacity = capacity * 2
        val timestamps = LongArray(newCapacity)
        val values = arrayOfNulls<Any>(newCapacity)
        val head = start
        val tail = capacity - head
        System.arraycopy(data as LongArray, head, timestamps, 0, tail)
        System.arraycopy(store as Array<Any?>, start, values, 0, tail)
        val head1 = start
        if (head1 > 0) {
            System.arraycopy(data as LongArray, 0, timestamps, tail, head1)
            System.arraycopy(store as Array<Any?>, 0, values, tail, start)
        }
        data = timestamps
        store = values
        start = 0
    }

    /**
     * With a gap buffer, the total is the text outside the window plus the buffer minus its gap. A
     * 100-char text with window [10, 40) leaves 70 chars outside, and a 255-char buffer with a
     * 220-char gap adds 35, giving 105.
     */
    fun length2(): Int {
        val gap = store as CharGap?
        if (gap == null) {
            return (data as String).length
        }
        val outside = (data as String).length - (length - start)
        return gap.capacity - gap.gapLength() + outside
    }

    /**
     * Accepts index from start + 1 up to length inclusive, because it reads the code point that
     * ends just before index.
     */
    fun isWordCharBefore(index: Int): Boolean {
        val lower = start + 1
        return index <= length && lower <= index && Character.isLetterOrDigit(Character.codePointBefore(data as CharSequence, index))
    }

    /**
     * Uses the same bounds as isWordCharBefore, but passes the code point to CharClassifier
     * instead of the letter-or-digit test.
     */
    fun isPunctuationBefore(index: Int): Boolean {
        val lower = start + 1
        if (index <= length && lower <= index) {
            return CharClassifier.isPunctuation(Character.codePointBefore(data as CharSequence, index))
        }
        return false
    }

    /**
     * Accepts index from start up to but not including length, because it reads the code point
     * that begins at index.
     */
    fun isWordCharAt(index: Int): Boolean {
        return index < length && start <= index && Character.isLetterOrDigit(Character.codePointAt(data as CharSequence, index))
    }

    fun isPunctuationAt(index: Int): Boolean {
        if (index < length && start <= index) {
            return CharClassifier.isPunctuation(Character.codePointAt(data as CharSequence, index))
        }
        return false
    }

    /**
     * Pops every entry at or before deadline, and unless force is set, also keeps popping later
     * entries while each is closer to deadline than the previous one. It returns the last popped
     * value, or null if nothing was popped. With deadline 100 and timestamps 90 and 105, both are
     * popped and 105's value is returned; with 90 and 115, 115 is farther away than 90's distance
     * of 10, so 90's value is returned.
     */
    @Synchronized
    fun removeUpTo(deadline: Long, force: Boolean): Any? {
        var result: Any? = null
        var previousDelta = Long.MAX_VALUE
        while (length > 0) {
            val delta = deadline - (data as LongArray)[start]
            if (delta < 0L && (force || -delta >= previousDelta)) {
                break
            }
            result = poll()
            previousDelta = delta
        }
        return result
    }

    /**
     * Requires a non-empty buffer. The head slot is nulled so the buffer stops referencing the
     * returned value, and the head wraps to 0 after the last slot.
     */
    @Synchronized
    fun poll(): Any? {
        Log2.checkState(length > 0)
        val values = store as Array<Any?>
        val head = start
        val value = values[head]
        values[head] = null
        start = (head + 1) % values.size
        length--
        return value
    }

    /**
     * Replaces [start, end) of the text with [replacement], keeping the edited region
     * in a gap buffer around the text window; falls back to a flat string when the edit
     * leaves that window.
     */
    fun replace(start: Int, end: Int, replacement: String) {
        // Inside this method, start and end are positions in the full text; the window offset is
        // the field this.start.
        if (start > end) {
            val message = c_2.h(start, end, "start index must be less than or equal to end index: ", " > ").toString()
            throw IllegalArgumentException(message)
        }
        if (start < 0) {
            val message = c_2.p("start must be non-negative, but was ", start).toString()
            throw IllegalArgumentException(message)
        }
        val gap = store as CharGap?
        if (gap == null) {
            // On the first edit, the buffer keeps up to 64 chars of context on each side: the
            // replacement goes after the left context, the right context sits at the end of the
            // array, and the gap lies between. Example: replace(100, 110, "abc") on a 300-char
            // text gives capacity 255, text[36, 100) at 0, "abc" at 64, gapStart 67, gapEnd 191,
            // text[110, 174) from 191, and a window of [36, 174).
            val capacity = Math.max(255, replacement.length + 128)
            val chars = CharArray(capacity)
            val before = Math.min(start, 64)
            val after = Math.min((data as String).length - end, 64)
            val text = data as String
            val windowStart = start - before
            text.toCharArray(chars, 0, windowStart, start)
            val text1 = data as String
            val gapEnd = capacity - after
            val windowEnd = after + end
            text1.toCharArray(chars, gapEnd, end, windowEnd)
            val replacementLength = replacement.length
            replacement.toCharArray(chars, before, 0, replacementLength)
            val gapStart = replacement.length + before
            val newGap = CharGap()
            newGap.capacity = capacity
            newGap.buffer = chars
            newGap.gapStart = gapStart
            newGap.gapEnd = gapEnd
            store = newGap
            this.start = windowStart
            this.length = windowEnd
            return
        }
        // Positions become relative to the window. The edit happens in place only if it lies
        // within the chars the buffer holds, which is capacity minus the gap.
        val offset = this.start
        val relativeStart = start - offset
        val relativeEnd = end - offset
        if (relativeStart >= 0 && relativeEnd <= gap.capacity - gap.gapLength()) {
            val growth = replacement.length - (relativeEnd - relativeStart)
            // When the gap is too small, the capacity doubles until the added room covers the
            // shortfall, and the text after the gap moves to the end of the new array. With
            // capacity 255, a 5-char gap and growth 20, one doubling to 510 adds 255.
            if (growth > gap.gapLength()) {
                val needed = growth - gap.gapLength()
                var newCapacity = gap.capacity
                do {
                    newCapacity *= 2
                } while (newCapacity - gap.capacity < needed)
                val chars = CharArray(newCapacity)
                (gap.buffer as CharArray).copyInto(chars, 0, 0, gap.gapStart)
                val oldCapacity = gap.capacity
                val oldGapEnd = gap.gapEnd
                val tail = oldCapacity - oldGapEnd
                val newGapEnd = newCapacity - tail
                (gap.buffer as CharArray).copyInto(chars, newGapEnd, oldGapEnd, tail + oldGapEnd)
                gap.buffer = chars
                gap.capacity = newCapacity
                gap.gapEnd = newGapEnd
            }
            val gapStart = gap.gapStart
            // For an edit entirely before the gap, the chars between the edit end and the gap move
            // to just before gapEnd, and the removed range becomes part of the gap.
            if (relativeStart < gapStart && relativeEnd <= gapStart) {
                val moved = gapStart - relativeEnd
                val chars = gap.buffer as CharArray
                chars.copyInto(chars, gap.gapEnd - moved, relativeEnd, gapStart)
                gap.gapStart = relativeStart
                gap.gapEnd -= moved
            } else if (relativeStart < gapStart && relativeEnd >= gapStart) {
                gap.gapEnd = gap.gapLength() + relativeEnd
                gap.gapStart = relativeStart
            } else {
                val sourceStart = gap.gapLength() + relativeStart
                val sourceEnd = gap.gapLength() + relativeEnd
                val oldGapEnd = gap.gapEnd
                val chars = gap.buffer as CharArray
                chars.copyInto(chars, gap.gapStart, oldGapEnd, sourceStart)
                gap.gapStart += sourceStart - oldGapEnd
                gap.gapEnd = sourceEnd
            }
            // The replacement is written at the front of the gap, which then shrinks by the
            // replacement's length.
            val chars = gap.buffer as CharArray
            val insertAt = gap.gapStart
            val replacementLength = replacement.length
            replacement.toCharArray(chars, insertAt, 0, replacementLength)
            val gapStart1 = gap.gapStart
            gap.gapStart = replacement.length + gapStart1
            return
        }
        // For an edit outside the window, the whole text is rebuilt through toString, which only
        // stitches the pieces together when kind is 6. The gap buffer is then dropped, and the
        // recursive call opens a new window through the first-edit path.
        data = toString()
        store = null
        this.start = -1
        this.length = -1
        replace(start, end, replacement)
    }

    /**
     * Wraps the four stored fields in a CallRequest and posts it to the dispatcher under
     * event_call_plus_request.
     */
    override fun onGranted(
        permissions: MutableList<String>,
        doNotAskAgain: Boolean
    ) {
        val request = CallRequest(start, data as String?, length, store as String?)
        val bus = CallbackDispatcher.getInstance()
        bus.postToSubjects(request, "event_call_plus_request")
    }

    /**
     * Posts the same request under the same event as onGranted, so subscribers are notified
     * whether or not permission was granted.
     */
    override fun onDenied(
        permissions: MutableList<String>,
        doNotAskAgain: Boolean
    ) {
        val request = CallRequest(start, data as String?, length, store as String?)
        val bus = CallbackDispatcher.getInstance()
        bus.postToSubjects(request, "event_call_plus_request")
    }

    override fun toString(): String {
        when (kind) {
            6 -> {
                // Rebuilds the text in order: the original before the window, the buffer before
                // the gap, the buffer after the gap, then the original after the window.
                val gap = store as CharGap?
                val text: String
                if (gap == null) {
                    text = data as String
                } else {
                    val builder = StringBuilder().append(data as String, 0, start)
                        .append(gap.buffer as CharArray, 0, gap.gapStart)
                    val chars = gap.buffer as CharArray
                    val gapEnd = gap.gapEnd
                    val builder1 = builder.append(chars, gapEnd, gap.capacity - gapEnd)
                    val full = data as String
                    text = builder1.append(full, length, full.length).toString()
                }
                return text
            }
            else -> return super.toString()
        }
    }
}
