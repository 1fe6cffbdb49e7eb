/*
 * Gathers unrelated helpers: stream reading, reading a timestamp from a packet, push intent
 * dispatch and push logging, index checks, hex formatting, video compression setup, and stack and
 * resource name lookups. It also holds a composition helper that remembers a context binding, and
 * a work enqueue method that relies on the instance being a WorkManagerImpl. The static helpers
 * share no fields; reportMessage and reportEvent lock on the class, and compressVideo takes task
 * ids from a shared counter. Every helper that takes a PushContext returns without effect when it
 * is null. Intent parsing, compression and enqueue hand their work to executors and return before
 * it finishes.
 */
package app.util5;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.w0_2;

import binding.CharmRuleDialogBinding;

import com.heytap.msp.push.callback.IDataMessageCallBackService;

import app.nodes.Node;
import app.nodes.NodeState;
import app.nodes.NodeValue;

import app.logging.ParamLogger;

import app.compose.ComposeLocals;
import app.compose.ContextBinding;
import app.compose.ContextBindingImpl;
import app.compose.ContextProvider;
import app.compose.EmptyContextBinding;
import app.compose.LocalContextProvider;

import app.push.core.PushContext;

import app.compose.state.ComposeState;

import imaging.BitSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import app.push.task.IntentTask;

import app.support.EnqueueRunnable;

import app.concurrent.ThreadPools;

import app.media.CompressCallback;
import app.compress.CompressTask;
import app.compress.TaskCounter;

import app.util4.TitleBarBinding;

import app.tasks.DecodeConfig;
import app.tasks.WorkRequest;

import app.tasks.impl.WorkEnqueueChain;
import app.tasks.impl.WorkManagerImpl;

import ui.PushChecker;

import app.composer.ComposerCache;
import app.composer.Composer;
import app.composer.Composer2;

/**
 * Subclasses supply the change callbacks and node comparisons; enqueue casts this to
 * WorkManagerImpl, so calling it on any other subclass throws ClassCastException.
 */
public abstract class AppUtils {
    public abstract void onStateChanged(NodeValue old, NodeValue next);

    public abstract void onThreadChanged(NodeValue state, Thread thread);

    /**
     * Reads 4096-byte chunks until read returns a negative count. A zero-byte read writes nothing
     * and loops again. The stream is left open for the caller to close.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (true) {
            int n = inputStream.read(buf, 0, buf.length);
            if (n >= 0) {
                byteArrayOutputStream.write(buf, 0, n);
            } else {
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    /**
     * May return less than len when the stream ends early, for example 10 when only 10 bytes
     * remain and len is 16. buf must hold at least len bytes, and a len of zero or less returns 0
     * without reading.
     */
    public static int readFully(InputStream inputStream, byte[] buf, int len) throws IOException {
        int read = 0;
        while (read < len) {
            int readBytes = inputStream.read(buf, read, len - read);
            if (readBytes < 0) {
                break;
            }
            read += readBytes;
        }
        return read;
    }

    // Returns the 33-bit timestamp held in the packet's adaptation field, or -9223372036854775807L if there is none.
    public static long readTimestamp(BitSource bitSource, int bitPosition, int pid) {
        // Every check below is relative to bitPosition, so the same source can be probed at
        // several packet offsets.
        bitSource.setPosition(bitPosition);
        if (bitSource.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = bitSource.readInt();
        // Rejects the packet when a flag bit is set, when the masked and shifted header bits
        // differ from pid, when another flag bit is clear, when the length byte is under 7, when
        // fewer than 7 bytes remain, or when the next byte lacks bit 16; each case returns the
        // same sentinel.
        if ((8388608 & header) != 0 || ((2096896 & header) >> 8) != pid || (header & 32) == 0 || bitSource.readUnsignedByte() < 7 || bitSource.bytesLeft() < 7 || (bitSource.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[6];
        bitSource.readBytes(0, bytes.length, bytes);
        // Takes 8+8+8+8 bits from bytes 0 to 3 and the top bit of byte 4, so the value fits 33
        // bits. For example, bytes[3]=0x01 contributes 2 and bytes[4]=0x80 contributes 1.
        long pesTimestamp = 0 | ((bytes[0] & 255L) << 25) | ((bytes[1] & 255L) << 17) | ((bytes[2] & 255L) << 9) | ((bytes[3] & 255L) << 1) | ((bytes[4] & 255L) >> 7);
        return pesTimestamp;
    }

    /**
     * Null checks and the support check only log, so the caller gets no signal that nothing ran.
     * Otherwise the intent is handled on the shared pool after this returns.
     */
    public static void parseIntent2(Context context, Intent intent, IDataMessageCallBackService iDataMessageCallBackService) {
        if (context == null) {
            ParamLogger.log("context is null , please check param of parseIntent()");
        } else if (intent == null) {
            ParamLogger.log("intent is null , please check param of parseIntent()");
        } else {
            if (!PushChecker.INSTANCE.isSupported(context)) {
                ParamLogger.log("push is null ,please check system has push");
                return;
            }
            IntentTask intentTask = new IntentTask(context, intent, iDataMessageCallBackService);
            ThreadPools threadPools = ThreadPools.INSTANCE;
            threadPools.execute(intentTask);
        }
    }

    /**
     * Synchronized on the class. Any throwable from formatting the event id or storing the
     * statistic is logged and swallowed, so reporting never fails the caller.
     */
    public static synchronized void reportMessage(Context context, PushContext pushContext, String biz, String messageId) {
        if (context != null) {
            if (pushContext != null) {
                try {
                    String eventId = pushContext.log.format(biz);
                    AppUtil.putStatistic(context, eventId, messageId);
                } catch (Throwable th) {
                    app.media2.AppUtil.logStackTrace(th);
                }
                return;
            }
        }
    }

    public static void logInfo(PushContext pushContext, String msg) {
        if (pushContext == null) {
            return;
        }
        pushContext.log.record("biz", msg);
    }

    public static void logInfoWithDetail(
        PushContext pushContext, 
        String title, 
        String source, 
        String url
    ) {
        if (pushContext == null) {
            return;
        }
        pushContext.log.record(title, source + "|" + url);
    }

    public static void logError(PushContext pushContext, String tag, String message, Throwable error) {
        if(pushContext == null) {
            return;
        }
        // The throwable is turned into its stack trace text, which becomes the detail field.
        pushContext.log.recordDetail(tag, message, CharmRuleDialogBinding.stackTraceString(error));
    }

    public static void logErrorWithDetail(PushContext pushContext, String id, Throwable error, String message) {
        if(pushContext == null) {
            return;
        }
        CharmRuleDialogBinding me = pushContext.log;
        me.recordDetail("biz", id, message + ": " + CharmRuleDialogBinding.stackTraceString(error));
    }

    /**
     * Synchronized on the class like reportMessage, so the two report paths do not run at the same
     * time.
     */
    public static synchronized void reportEvent(Context context, PushContext pushContext, String messageId, String eventId) {
        if(context == null || pushContext == null) {
            return;
        }
        EventReporter.report(context, pushContext.log, messageId, eventId);
    }

    public static void logWarning(PushContext pushContext, String message, String service, String options) {
        if(pushContext == null) {
            return;
        }
        pushContext.log.recordDetail(message, service, options);
    }

    /**
     * Meant for an index already known to be out of range: a negative index wins over a negative
     * size, and otherwise the text says the index exceeds the size without checking that it does.
     */
    public static String badPositionMessage(int index, int size, String desc) {
        if (index < 0) {
            return app.util6.AppUtils.formatMessage("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: ".concat(String.valueOf(size)));
        } else {
            return app.util6.AppUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * String.format with %02x on a Byte prints negative bytes as unsigned, so -1 becomes "ff" and
     * {1, -1} gives "01ff".
     */
    public static String toHex(byte[] byteArray) {
        StringBuilder sb = new StringBuilder(byteArray.length * 2);
        for (int i = 0; i < byteArray.length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(byteArray[i])));
        }
        return sb.toString();
    }

    /**
     * Valid range is 0 <= index < size. For index 3 and size 3 the message says it must be less
     * than size; a negative size with a non-negative index throws IllegalArgumentException
     * instead.
     */
    public static void checkElementIndex(int index, int size) {
        String errorToString;
        if (index < 0 || index >= size) {
            if (index < 0) {
                errorToString = app.util6.AppUtils.formatMessage("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException("negative size: ".concat(String.valueOf(size)));
            } else {
                errorToString = app.util6.AppUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(errorToString);
        }
    }

    /**
     * Unlike checkElementIndex, element may equal index, which acts as the size, so 3 with 3
     * passes while 4 with 3 throws.
     */
    public static void checkPositionIndex(int element, int index) {
        if (element < 0 || element > index) {
            throw new IndexOutOfBoundsException(badPositionMessage(element, index, "index"));
        }
    }

    /**
     * Requires 0 <= error <= callback <= function (start, end, size). The message names the first
     * bound broken: start out of range, then end out of range, then end before start. For example
     * 2, 1, 5 reports that end index 1 is less than start index 2.
     */
    public static void checkPositionIndexes(int error, int callback, int function) {
        if (error < 0 || callback < error || callback > function) {
            throw new IndexOutOfBoundsException(error >= 0 && error <= function ? callback >= 0 && callback <= function ? app.util6.AppUtils.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(callback), Integer.valueOf(error)) : badPositionMessage(callback, function, "end index") : badPositionMessage(error, function, "start index"));
        }
    }

    public static TitleBarBinding compressVideo(Context context, Uri uri, String str, CompressCallback compressCallback) {
        String extractMetadata3 = "";
        String str3 = "";
        String str4;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(context, uri);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            extractMetadata3 = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String extractMetadata4 = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            String str2 = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            mediaMetadataRetriever.release();
            int parseInt = Integer.parseInt(extractMetadata);
            int parseInt2 = Integer.parseInt(extractMetadata2);
            // The rotation is parsed as a float and truncated; a missing rotation counts as 0.
            int n3 = !TextUtils.isEmpty(str2) ? (int) Float.parseFloat(str2) : 0;
            // At 90 or 270 degrees width and height swap, so QUALITY_540P holds the displayed
            // width and parseInt the displayed height.
            int QUALITY_540P = (n3 == 90 || n3 == 270) ? parseInt2 : parseInt;
            if (n3 != 90 && n3 != 270) {
                parseInt = parseInt2;
            }
            float SCALE = 1.0F;
            // A width of 1000 or more is halved; a width from 600 up is scaled to about 540;
            // anything narrower is kept. For 1920x1080 at 90 degrees the width is 1080, SCALE is
            // 2, and the filter becomes scale=540:960.
            if (QUALITY_540P >= 1000) {
                SCALE = 2.0F;
            } else if (QUALITY_540P >= 600) {
                SCALE = (QUALITY_540P * 1.0F) / 540.0F;
            }
            str4 = SCALE != 1.0F ? " -vf scale=" + ((int) (QUALITY_540P / SCALE)) + ":" + ((int) (parseInt / SCALE)) : str3;
            // Frame rates above 30 are capped with -r 30; a missing or lower rate adds nothing.
            if (!TextUtils.isEmpty(extractMetadata4) && ((int) Float.parseFloat(extractMetadata4)) > 30) {
                str3 = " -r 30";
            }
            PrintStream printStream = System.out;
            printStream.println("Width: " + extractMetadata);
            System.out.println("Height: " + extractMetadata2);
            System.out.println("Duration: " + extractMetadata3);
            System.out.println("frameRate: " + extractMetadata4);
            System.out.println("rotation: " + str2);
        } catch (Exception e) {
            // A metadata failure, such as a missing width making parseInt throw, returns with an
            // empty output path and starts no task. The release may repeat an earlier one, so its
            // error is ignored.
            Log.w("VideoCompressUtil", " e = " + e);
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
            // Holds whatever duration was read before the failure, which is "" if it failed first.
            return new TitleBarBinding(5, extractMetadata3, "");
        }
        // With no path given, a file URI uses its encoded path, and other URIs look up the media
        // DATA column. str stays null if the cursor is null or empty.
        if (str == null) {
            if (uri.getScheme().startsWith("file")) {
                str = uri.getEncodedPath();
            } else {
                String[] strArr = new String[1];
                strArr[0] = MediaStore.Video.Media.DATA;
                Cursor cursor = context.getContentResolver().query(uri, strArr, null, null, null);
                if (cursor != null) {
                    try {
                        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                        if (cursor.moveToFirst()) {
                            str = cursor.getString(columnIndexOrThrow);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
        String currentTimestamp = app.util7.AppUtils.currentTimestamp();
        // The output file is named from the current timestamp and placed in the app files
        // directory.
        String str5 = currentTimestamp + ".mp4";
        String str6 = app.common.AppUtils.getFilesDirPath(context) + File.separator + str5;
        // Built from the input path, the optional scale filter, the codec and the optional rate
        // cap, in the order the arguments appear.
        String str7 = "-i " + str + " -preset fast" + str4 + " -c:v libx264" + str3 + " " + str6;
        Log.i("VideoCompressUtil", "command = " + str7);
        // The shared counter gives each compression task its own increasing id.
        long andIncrement = TaskCounter.counter.incrementAndGet();
        CompressTask compressTask = new CompressTask(andIncrement, str7, compressCallback);
        // Runs in the background; the returned binding carries the output path before the file is
        // written, and completion goes to compressCallback.
        compressTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return new TitleBarBinding(5, extractMetadata3, str6);
    }

    /**
     * An int[] is widened into a new long[], a long[] is returned as the same instance, and
     * anything else, including null, yields null.
     */
    public static long[] toLongArray(Serializable which) {
        if (which instanceof int[]) {
            int[] iArr = (int[]) which;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = (long) iArr[i];
            }
            return jArr;
        } else if (which instanceof long[]) {
            return (long[]) which;
        } else {
            return null;
        }
    }

    public static String getStackLocation() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // Index 1 is the frame that called this method, giving text like ".(Main.java:42) run()".
        return ".(" + stackTrace[1].getFileName() + ":" + stackTrace[1].getLineNumber() + ") " + stackTrace[1].getMethodName() + "()";
    }

    public static String getLineLocation() {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        return ".(" + stackTrace[1].getFileName() + ":" + stackTrace[1].getLineNumber() + ")";
    }

    /**
     * An id of -1 gives "UNKNOWN" without a lookup. A failed lookup instead returns the value of
     * c_2.p for "?" and resId.
     */
    public static String getResourceName(Context context, int resId) {
        try {
            if (resId != -1) {
                return context.getResources().getResourceEntryName(resId);
            }
            return "UNKNOWN";
        } catch (Exception unused) {
            return androidx.activity.result.c_2.p("?", resId);
        }
    }

    public static String getViewResourceName(View view) {
        try {
            // Any exception, such as a view without an id or an id not found in resources, gives
            // "UNKNOWN".
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception unused) {
            return "UNKNOWN";
        }
    }

    public abstract boolean isSameNode(Node node, NodeState one, NodeState second);

    public abstract boolean isSameValue(Node node, Object one, Object second);

    public abstract boolean isMergeableNode(Node node, NodeValue one, NodeValue second);

    public static ContextBinding rememberContextBinding(Composer composer) {
        ContextBinding binding;
        Composer2 composer2 = (Composer2)composer;
        // Three groups are opened here and an inner one below; each endGroup closes them in
        // reverse order, and the counts must stay balanced on both branches.
        composer2.startGroup(1809802212);
        ComposeState state = ComposeLocals.defaultState;
        composer2.startGroup(-1476348564);
        Context context = (Context)composer2.consume(w0_2.b);
        ContextProvider provider = (ContextProvider)composer2.consume(LocalContextProvider.local);
        if(provider != null) {
            composer2.startGroup(511388516);
            // Uses non-short-circuit | so both changed calls always run, keeping the slot reads in
            // the same order on every pass.
            boolean changed = composer2.changed(context) | composer2.changed(provider);
            Object cached = composer2.nextSlotForCache();
            // The cached binding is rebuilt only when the context or provider changed or the slot
            // is still empty; otherwise the instance from the previous pass is reused.
            if(changed || (cached == ComposerCache.EMPTY)) {
                cached = new ContextBindingImpl(context, provider);
                composer2.updateCachedValue(cached);
            }

            composer2.endGroup(false);
            binding = (ContextBinding)cached;
        }
        else {
            // With no provider in scope the shared empty binding is returned, and no cache slot is
            // used.
            binding = EmptyContextBinding.INSTANCE;
        }

        composer2.endGroup(false);
        composer2.endGroup(false);
        return binding;
    }
    
    public void enqueue(WorkRequest workRequest) {
        WorkManagerImpl workManagerImpl = (WorkManagerImpl)this;
        List<? extends WorkRequest> list = Collections.singletonList(workRequest);
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        } else {
            WorkEnqueueChain continuation;
            continuation = new WorkEnqueueChain(workManagerImpl, list);
            EnqueueRunnable runnable;
            // If the chain reports itself as already enqueued, its ids are only logged and nothing
            // is scheduled again.
            if (continuation.enqueued) {
                DecodeConfig logger;
                logger = DecodeConfig.get();
                String TAG = WorkEnqueueChain.TAG;
                List list2 = continuation.ids;
                String join = TextUtils.join(", ", list2);
                join = "Already enqueued work ids (" + join + ")";
                logger.log(TAG, join, new Throwable[0]);
            } else {
                runnable = new EnqueueRunnable(continuation);
                // Scheduling runs on the manager's d executor, so enqueue returns before the work
                // is stored.
                workManagerImpl.d.execute(runnable);
            }
        }
    }
}
