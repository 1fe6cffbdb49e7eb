/*
 * Runs one of four jobs chosen by type, reading the four Object fields differently for each job.
 * Type 0 handles a push data message: command 1 cancels its notification and reports statistics,
 * and anything else goes to the callback service. Type 1 builds an EGL display, window surface and
 * context on the running thread and reports the outcome through a flag and a semaphore. Type 2
 * makes sure a file exists, downloading it if needed, then notifies every callback waiting on its
 * key. Any other type closes a dialog's menu and can open a submenu entry. Callers must store
 * objects of the types each branch casts to.
 */
package app.worker;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Pair;

import com.dtf.face.network.APICallback;
import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.statis.StatisticUtils;

import dialog.DialogOwner;

import download.FileDownloader;

import logging.ParamLogger;

import app.media.MediaResourceHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import menu.DialogItem;
import menu.MenuEntry;
import menu.MenuHost;
import menu.SelectionDialog;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object payload;
    public final Object data;
    public final Object subject;
    public final Object target;

    public DispatchTask(ResultCode result, DataMessage dataMessage, Context context, IDataMessageCallBackService iDataMessageCallBackService) {
        this.type = 0;
        this.payload = result;
        this.data = dataMessage;
        this.subject = context;
        // The callback service object must also be a Service, or this cast fails while the task is
        // being built.
        this.target = ((Service) iDataMessageCallBackService);
    }

    /**
     * General form used for type 1 and for types above 2. For type 1, payload must be a
     * MediaResourceHolder, data a boolean[] of length at least 1, subject a SurfaceTexture and
     * target a Semaphore.
     */
    public DispatchTask(int type, Object payload, Object data, Object subject, Object target) {
        this.type = type;
        this.payload = payload;
        this.data = data;
        this.subject = subject;
        this.target = target;
    }

    public DispatchTask(String directory, String fileName, String key, String source) {
        // Download layout: data holds the directory, subject the file name, target the key, which
        // is also the download's first argument, and payload the source.
        this.type = 2;
        this.data = directory;
        this.subject = fileName;
        this.target = key;
        this.payload = source;
    }

    @Override
    public void run() {
        int type = this.type;

        boolean success = true;
        switch (type) {
            case 0:
                DataMessage dataMessage = (DataMessage) this.data;
                int msgCommand = dataMessage.getMsgCommand();
                Context context = (Context) this.subject;
                // Command 1 is handled as a revoke, as the log text shows, and every other command
                // is handed to the service's processMessage.
                if (msgCommand == 1) {
                    ((ResultCode) this.payload).getClass();
                    // Without a context, nothing is cancelled or reported; the null is only
                    // logged.
                    if (context == null) {
                        ParamLogger.log("context is null");
                    } else {
                        ParamLogger.log("Receive revokeMessage  extra : " + dataMessage.getStatisticsExtra() + "notifyId :" + dataMessage.getNotifyID() + "messageId : " + dataMessage.getTaskID());
                        ((NotificationManager) context.getSystemService("notification")).cancel(dataMessage.getNotifyID());
                        // Statistics are reported as a map from the message's event id to a list
                        // holding just this message.
                        HashMap hashMap = new HashMap();
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(dataMessage);
                        hashMap.put(dataMessage.getEventId(), arrayList);
                        StatisticUtils.statisticEvent(context, hashMap);
                    }
                } else {
                    ((IDataMessageCallBackService) ((Service) this.target)).processMessage(context, dataMessage);
                }
                return;
            case 1:
                // The EGL steps are nested, so the first failure skips the rest. Every path,
                // success or failure, ends by writing data[0] and releasing the semaphore, so a
                // thread blocked on it always wakes and can read the flag.
                MediaResourceHolder mediaResourceHolder = (MediaResourceHolder) this.payload;
                mediaResourceHolder.getClass();
                EGLDisplay display = EGL14.eglGetDisplay(0);
                mediaResourceHolder.first = display;
                if (display == null) {
                    // Each failing step calls eglGetError and sets success to false, without
                    // returning the error code.
                    EGL14.eglGetError();
                    success = false;
                } else {
                    // eglInitialize writes the major and minor EGL version into indices 0 and 1.
                    int[] iArr = new int[2];
                    if (!EGL14.eglInitialize(display, iArr, 0, iArr, 1)) {
                        EGL14.eglGetError();
                        success = false;
                    } else {
                        EGLConfig[] eGLConfigArr = new EGLConfig[1];
                        int[] iArr2 = new int[1];
                        int[] iArr3 = new int[]{12352, 4, 12339, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12326, 8, 12344};
                        // Asks for at most one matching config in eGLConfigArr, with the match
                        // count written to iArr2, and the first config is then used for both the
                        // surface and the context.
                        if (!EGL14.eglChooseConfig((EGLDisplay) mediaResourceHolder.first, iArr3, 0, eGLConfigArr, 0, 1, iArr2, 0)) {
                            EGL14.eglGetError();
                            success = false;
                        } else {
                            mediaResourceHolder.second = EGL14.eglCreateWindowSurface((EGLDisplay) mediaResourceHolder.first, eGLConfigArr[0], (SurfaceTexture) this.subject, new int[]{12344}, 0);
                            if (mediaResourceHolder.second == EGL14.EGL_NO_SURFACE) {
                                EGL14.eglGetError();
                                success = false;
                            } else {
                                EGLDisplay eGLDisplay = (EGLDisplay) mediaResourceHolder.first;
                                EGLContext eglContext = EGL14.eglCreateContext(eGLDisplay, eGLConfigArr[0], EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
                                mediaResourceHolder.third = eglContext;
                                if (eglContext == EGL14.EGL_NO_CONTEXT) {
                                    EGL14.eglGetError();
                                    success = false;
                                } else {
                                    EGLDisplay eGLDisplay2 = (EGLDisplay) mediaResourceHolder.first;
                                    EGLSurface eGLSurface = (EGLSurface) mediaResourceHolder.second;
                                    // eglMakeCurrent binds the context to whichever thread runs
                                    // this task, with the same surface used for drawing and
                                    // reading, so GL calls must come from that thread.
                                    if (!EGL14.eglMakeCurrent(eGLDisplay2, eGLSurface, eGLSurface, eglContext)) {
                                        EGL14.eglGetError();
                                        success = false;
                                    }
                                }
                            }
                        }
                    }
                }
                ((boolean[]) this.data)[0] = success;
                ((Semaphore) this.target).release();
                return;
            case 2:
                File file = new File(((String) this.data) + File.separator + ((String) this.subject));
                Pair pair = null;
                String str = "UNKNOWN";
                // An existing file skips the download, so pair stays null and the success
                // callbacks receive null. A null pair from the download leaves str as UNKNOWN in
                // the error.
                if (!file.exists()) {
                    pair = FileDownloader.download((String) this.target, (String) this.data, (String) this.subject, (String) this.payload, 0);
                    if (pair != null) {
                        file = (File) pair.first;
                        str = (String) pair.second;
                    } else {
                        file = null;
                    }
                }
                // Under the FileDownloader class lock, the callback list is removed for the key,
                // so each waiting callback is told once and later requests register afresh.
                synchronized (FileDownloader.class) {
                    CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) FileDownloader.pendingCallbacks.remove(this.target);
                    if (file != null) {
                        Iterator it = copyOnWriteArrayList.iterator();
                        while (it.hasNext()) {
                            ((APICallback) it.next()).onSuccess(pair);
                        }
                    } else {
                        Iterator it2 = copyOnWriteArrayList.iterator();
                        while (it2.hasNext()) {
                            ((APICallback) it2.next()).onError("DOWNLOAD-ERROR", str, null);
                        }
                    }
                }
                return;
            default:
                // The dialog item is optional. closingMenu is set only for the duration of
                // close(false), so code that reacts to the close can tell the close came from
                // here.
                DialogItem dialogItem = (DialogItem) this.data;
                if (dialogItem != null) {
                    DialogOwner dialogOwner = (DialogOwner) this.payload;
                    ((SelectionDialog) dialogOwner.dialog).closingMenu = true;
                    dialogItem.menu.close(false);
                    ((SelectionDialog) dialogOwner.dialog).closingMenu = false;
                }
                MenuEntry menuEntry = (MenuEntry) this.subject;
                // Only an entry that is enabled and has a submenu is passed on to performAction,
                // with null and 4.
                if (menuEntry.isEnabled() && menuEntry.hasSubMenu()) {
                    ((MenuHost) this.target).performAction(menuEntry, null, 4);
                    return;
                }
                return;
        }
    }
}
