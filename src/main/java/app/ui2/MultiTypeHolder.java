/*
 * Holds one target object and routes many callback and helper interfaces to it, casting the target
 * to whatever class each method expects. The type code picks the branch where one callback serves
 * several screens, and the int constructor uses it to build its own target for some codes. Static
 * factories build a packet byte array and a view holder. decodeMatrix turns a sampled Data Matrix
 * bit grid into text and raw bytes. The cache methods work on a disk cache editor or a cache
 * request while holding their owning store's lock, and a target of the wrong class fails with
 * ClassCastException.
 */
package app.ui2;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.DecoderResult;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.app.i_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.v0_2;
import androidx.recyclerview.widget.b1_2;

import animation.ArrayUtils;
import animation.MenuCallback;
import animation.Renderer;
import animation.ValueProvider;
import animation.ValueWrapper;

import animator.AnimatorCollection;

import animspec.AnimatedRenderer;

import ack.AckListener;

import app.device.AppDelegate;
import app.device.helper.AidlServiceImpl;
import app.dialog.ChargePackDialog2;
import app.dialog.FirstRechargeDialog;
import app.input.InputCallback;
import app.task.TaskRunnable;
import app.ui.click.DialogChoiceListener;
import app.ui.dispatch.ActionCallbackAdapter;
import app.ui.dispatch.CallbackDispatcher;
import app.upload.WindowUtils;
import app.util2.ImageDecodeHelper;

import binding.ActivityRealAuthFailBinding;

import block.ByteBufWriter;

import cacherequest.CacheRequest;

import cachestore.CacheCommitter;
import cachestore.CacheEntry;
import cachestore.CacheHandle;
import cachestore.CacheKey;
import cachestore.CacheResult;
import cachestore.CacheStore;

import cert.CertificateHolder;

import com.bumptech.glide.manager.r_2;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.HomeTrendsActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.activity.ShowGiftActivity;
import com.dx.ttchat.activity.VerifyCodeCSActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawActivity;
import com.dx.ttchat.activity.msg.LikeMeUsersActivity;
import com.dx.ttchat.activity.msg.SystemMsgActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.callplus.ReveiveCallDialogActivity;
import com.dx.ttchat.faceunity.FaceBeautyActivity;
import com.google.android.material.navigation.NavigationView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import decoder.DecodeTables;
import decoder.Version;

import diskcache.CacheCorruptException;
import diskcache.CacheLockedException;
import diskcache.DiskCache;
import diskcache.DiskCacheEntry;
import diskcache.DiskCacheException;
import diskcache.EditorStream;
import diskcache.IoUtils;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;

import event.EventPoster;

import reedsolomon.GaloisField;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import guide.BaseDialog;
import app.dialog.DialogResultCallback;
import guide.GuideClickListener;
import guide.GuideConfig;
import guide.GuideView;
import guide.HollowInfo;

import holder.CacheHolder;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import listener.ActionListener;

import loadmore.Listener;

import menu.MenuBuilder;
import menu.MenuHandler;
import menu.ViewHandler;

import monitor.MonitorListener;

import random.RandomSource;

import refresh.RefreshLayout;

import response.ResponseListener;

import rx.functions.Action1;

import session.SessionKey;

import toast.ToastUtil;

import views.ViewFinder;

public final class MultiTypeHolder implements ViewHandler, Listener, OnPermissionCallback, com.google.android.material.button.a_2, MenuHandler, MenuCallback, DialogChoiceListener, ResponseListener, InputCallback, ActionListener, AckListener, Action1, CacheCommitter, MonitorListener {
    public static volatile MultiTypeHolder instance;
    public static Method addGhostMethod;
    public static boolean addGhostMethodLoaded;
    /**
     * Result of the GhostView reflection lookup. It stays null when the class is absent, and
     * ghostViewLoaded is set either way so the lookup runs only once.
     */
    public static Class ghostViewClass;
    public static boolean ghostViewLoaded;
    public static boolean removeGhostMethodLoaded;
    public static Method removeGhostMethod;
    /**
     * Fixed at construction. onLoadMore, onRefresh and sel_button_2 switch on it, and the int
     * constructor uses it to choose a default target.
     */
    public final int type;
    /**
     * Each instance method casts this to the class it needs, so one instance supports only the
     * methods that match its target. After the (int, boolean) constructor it is null.
     */
    public Object target;

    // --- Constructors ---

    public MultiTypeHolder(int i, boolean z) {
        // Sets only the type code and leaves target null, so any method that reads target fails on
        // such an instance.
        this.type = i;
    }

    /**
     * inflate2 and buildPacket reach this constructor because they pass the object first and the
     * int second.
     */
    public MultiTypeHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public MultiTypeHolder(int type) {
        this.type = type;
        // Codes 2, 11 and 29 get a fresh set, decoder adapter or byte stream. Every other code
        // falls to the default branch.
        switch (type) {
            case 2:
                this.target = new LinkedHashSet();
                return;
            case 11:
                // decodeMatrix casts target to this adapter to correct each block, so a decoding
                // instance must be built with code 11.
                this.target = new ActionCallbackAdapter(GaloisField.qrField, 5);
                return;
            case 29:
                // Target for writeInt, writeBytes and writeCertificate. They append to this stream
                // in the order they are called.
                this.target = new ByteArrayOutputStream();
                return;
            default:
                // Double-checked creation of the shared instance. The outer test skips the lock
                // once the instance exists, and the inner test under the class lock keeps two
                // racing threads from both creating it.
                if (ToastUtil.instance == null) {
                    synchronized (ActivityRealAuthFailBinding.class) {
                        if (ToastUtil.instance == null) {
                            AidlServiceImpl aidlServiceImpl = ActivityRealAuthFailBinding.createDefault();
                            ToastUtil.instance = new ActivityRealAuthFailBinding(aidlServiceImpl);
                        } else {
                            new IllegalStateException("Only allowed to configure once.");
                        }
                    }
                }
                Object service = ToastUtil.instance.service;
                // Whatever the lazy setup did, the default target is always a new CacheHolder
                // built with 3.
                this.target = new CacheHolder(3);
                return;
        }
    }

    public MultiTypeHolder(ConstraintLayout constraintLayout, ImageView imageView) {
        // Type 10 keeps only the image view as target, so setVisibility shows or hides that view.
        this.type = 10;
        this.target = imageView;
    }

    public MultiTypeHolder(float f, float f2, ValueProvider valueProvider) {
        this.type = 12;
        // A non-null provider selects the animated renderer, and a null one falls back to a
        // dispatcher built from the two floats alone. The evaluate methods below delegate to the
        // wrapper around the chosen renderer.
        Renderer renderer = valueProvider != null ? new AnimatedRenderer(f, f2, valueProvider) : new CallbackDispatcher(f, f2);
        this.target = new ValueWrapper(renderer);
    }

    // --- Static helpers ---

    public static void retrieveGhostViewClass() {
        // The flag limits the reflective lookup to its first call. Later calls return at once,
        // even if the class was not found.
        if (!ghostViewLoaded) {
            try {
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }
            // Set after the try block so a missing class also counts as looked up and is not
            // searched for again.
            ghostViewLoaded = true;
        }
    }

    public static MultiTypeHolder inflate2(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root receives no layout params
        // from a container.
        View inflate = layoutInflater.inflate(R.layout.activity_guide_main, (ViewGroup) null, false);
        TextView textView = (TextView) ViewFinder.findView(R.id.tv, inflate);
        // The text view is a required child. Its absence throws with the resource name, which
        // identifies the layout entry that is missing.
        if (textView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to FrameLayout, so the layout's root view must be one. The result is
        // stored under type 9.
        return new MultiTypeHolder((FrameLayout) inflate, 9);
    }

    private final void onPrepareA() {}
    private final void onPrepareB() {}
    private final void onPrepareC() {}
    private final void onPrepareD() {}

    // --- buildPacket ---

    public static MultiTypeHolder buildPacket(String hexMerchantId, long amount, SessionKey sessionKey, short txType, AppDelegate device) throws UnsupportedEncodingException {
        SecureRandom secureRandom = RandomSource.secureRandom;

        // The fields are built as separate arrays in wire order and joined at the end. The
        // fingerprint, device info and tail bytes come fresh from RandomSource.getRandom() on
        // every call.
        byte[] version = new byte[]{1};

        // first two characters, low byte each
        char firstChar = (char) ((short) (hexMerchantId.charAt(0) & 255));
        // A merchant string shorter than two characters throws StringIndexOutOfBoundsException. As
        // an example, "4A" gives the bytes 0x34 and 0x41.
        char secondChar = (char) ((short) (hexMerchantId.charAt(1) & 255));
        byte[] quantity = new byte[]{(byte) firstChar, (byte) secondChar};

        byte[] merchantEnc = new byte[0];

        byte[] rndFingerprint = new byte[2];
        RandomSource.getRandom().nextBytes(rndFingerprint);

        // Called before any of the key's fields are read for the packet.
        sessionKey.prepare();
        byte[] keyType = new byte[]{sessionKey.keyType};
        byte[] protoType = new byte[]{sessionKey.protoType};
        // The key data is cloned, so later changes to sessionKey.data don't alter this packet's
        // copy. The txType bytes that follow are written low byte first: 0x0102 becomes 0x02,
        // 0x01.
        byte[] sessionKeyData = sessionKey.data.clone();

        // little-endian short
        byte[] txTypeBytes = new byte[]{(byte) txType, (byte) (txType >> 8)};

        byte[] rndDeviceInfo = new byte[2];
        RandomSource.getRandom().nextBytes(rndDeviceInfo);

        byte[] hardcodedEnc = new byte[]{0};

        byte[] emptyData = new byte[0];

        byte[] hardcodedEnc2 = emptyData.clone();

        // 4 random tail bytes
        byte[] hardcodedTail = new byte[4];
        RandomSource.getRandom().nextBytes(hardcodedTail);

        // combine all fields
        byte[][] components = new byte[][]{
                version, quantity, merchantEnc, rndFingerprint,
                keyType, protoType, sessionKeyData,
                txTypeBytes, rndDeviceInfo, hardcodedEnc,
                hardcodedEnc2, hardcodedTail
        };

        // The fixed fields add up to 16 bytes, and the session key data is added on top. A 16-byte
        // key therefore gives a 32-byte packet.
        int totalLen = 0;
        for (int i = 0; i < components.length; i++) {
            totalLen += components[i].length;
        }

        byte[] result = null;
        int position = 0;
        for (int i = 0; i < components.length; i++) {
            byte[] comp = components[i];
            // The first array is widened to the full length with Arrays.copyOf, which zero-pads
            // the rest. Each later array is copied in at the running position, and empty arrays
            // copy nothing and leave the position unchanged.
            if (result == null) {
                result = Arrays.copyOf(comp, totalLen);
                position = comp.length;
            } else {
                System.arraycopy(comp, 0, result, position, comp.length);
                position += comp.length;
            }
        }

        // Type 24 marks a holder whose target is the joined packet bytes.
        return new MultiTypeHolder(result, 24);
    }

    // --- decodeMatrix ---

    public DecoderResult decodeMatrix(BitMatrix matrix) throws ChecksumException, FormatException {
        // The helper's version supplies the expected codeword count and the block layout. Its
        // mapping matrix is the grid that the placement walk reads, and its read matrix records
        // which modules have already been consumed.
        ImageDecodeHelper helper = new ImageDecodeHelper(matrix);
        Version version = (Version) helper.version;
        int totalCodewords = version.totalCodewords;
        byte[] result = new byte[totalCodewords];
        BitMatrix bitMatrix = (BitMatrix) helper.mappingMatrix;
        int numRows = bitMatrix.getHeight();
        int column = 0;
        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        int resultIndex = 0;
        // The placement walk starts at row 4, column 0. It moves along diagonals in steps of two
        // rows and two columns, switching between upward and downward sweeps.
        int row = 4;
        int numColumns;
        do {
            numColumns = bitMatrix.getWidth();
            // Each corner pattern fires only at its trigger position, and at most once. The width
            // tests choose the pattern that fits the grid size: a width of 12 gives 12 & 3 = 0 and
            // 12 & 7 = 4, so pattern 2 is skipped and pattern 4 can fire.
            if (row == numRows && column == 0 && !corner1Read) {
                // corner case 1
                int bits = helper.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                bits = (bits << 1) | (helper.readModule(numRows - 1, 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(numRows - 1, 2, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
                result[resultIndex] = (byte) bits;
                resultIndex++;
                // After a corner codeword the position takes one up-right diagonal step, the same
                // step the ordinary sweep would take.
                row -= 2;
                column += 2;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
                // corner case 2
                int bits = helper.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                bits = (bits << 1) | (helper.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                result[resultIndex] = (byte) bits;
                resultIndex++;
                row -= 2;
                column += 2;
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
                // corner case 3
                int bits = helper.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                bits = (bits << 1) | (helper.readModule(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                result[resultIndex] = (byte) bits;
                resultIndex++;
                row -= 2;
                column += 2;
                corner3Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read) {
                // corner case 4
                int bits = helper.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                bits = (bits << 1) | (helper.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
                bits = (bits << 1) | (helper.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
                result[resultIndex] = (byte) bits;
                resultIndex++;
                row -= 2;
                column += 2;
                corner4Read = true;
            } else {
                // Modules already marked in readMatrix are skipped, so no codeword is read twice.
                // Positions outside the grid are also skipped, but the sweep still advances past
                // them.
                BitMatrix readMatrix = (BitMatrix) helper.readMatrix;
                // sweep upward diagonally
                while (true) {
                    if (row < numRows && column >= 0 && !readMatrix.get(column, row)) {
                        result[resultIndex] = (byte) helper.readCorner(row, column, numRows, numColumns);
                        resultIndex++;
                    }
                    int nextRow = row - 2;
                    int nextColumn = column + 2;
                    // The loop stops before taking a step off the top or right edge. The row-1,
                    // column+5 adjustment below equals that step (-2, +2) plus the move (+1, +3)
                    // that starts the next diagonal.
                    if (nextRow < 0 || nextColumn >= numColumns) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                row--;
                column += 5;
                // sweep downward diagonally
                while (true) {
                    if (row >= 0 && column < numColumns && !readMatrix.get(column, row)) {
                        result[resultIndex] = (byte) helper.readCorner(row, column, numRows, numColumns);
                        resultIndex++;
                    }
                    int nextRow = row + 2;
                    int nextColumn = column - 2;
                    // Same pattern in reverse: row+5, column-1 equals the step (+2, -2) that was
                    // not taken, plus the move (+3, +1) to the next diagonal.
                    if (nextRow >= numRows || nextColumn < 0) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                row += 5;
                column--;
            }
        } while (row < numRows || column < numColumns);
        // A count different from the version's total means the grid does not match its version.
        if (resultIndex != version.totalCodewords) {
            throw FormatException.getFormatInstance();
        }

        i_2 ecBlocks = version.ecBlocks;
        b1_2[] ecBlockArray = (b1_2[]) ecBlocks.c;
        int numBlocks = 0;
        // These per-group values are summed to size the block array, and the same values drive the
        // construction loop below.
        for (b1_2 ecBlock : ecBlockArray) {
            numBlocks += ecBlock.b;
        }

        ByteBufWriter[] dataBlocks = new ByteBufWriter[numBlocks];
        int ecCodewords = ecBlocks.b;
        int block = 0;
        for (b1_2 ecBlock : ecBlockArray) {
            for (int blockInGroup = 0; blockInGroup < ecBlock.b; blockInGroup++) {
                int numDataCodewords = ecBlock.c;
                // Each block's buffer holds its data codewords followed by the error-correction
                // codewords that all blocks share in count.
                dataBlocks[block] = new ByteBufWriter(numDataCodewords, new byte[ecCodewords + numDataCodewords], false);
                block++;
            }
        }
        // Codewords are interleaved across blocks, so position i of every block comes before any
        // block's position i+1. All but the last data position are filled first: with 2 blocks of
        // 5 data codewords, positions 0 to 3 take result[0] to result[7] in alternation.
        int shorterBlocksDataCodewords = dataBlocks[0].codewords.length - ecCodewords;
        int shorterBlocksTotalCodewords = shorterBlocksDataCodewords - 1;
        int codewordsInBlockGroup = 0;
        for (int codeWordsInNonShortestBlock = 0; codeWordsInNonShortestBlock < shorterBlocksTotalCodewords; codeWordsInNonShortestBlock++) {
            for (int blockIndex = 0; blockIndex < block; blockIndex++) {
                dataBlocks[blockIndex].codewords[codeWordsInNonShortestBlock] = result[codewordsInBlockGroup];
                codewordsInBlockGroup++;
            }
        }
        // For version number 24 only blocks 0 to 7 receive the final data codeword. The
        // error-correction loop then rotates the block order by 8 and shifts the index down by one
        // for blocks past 7.
        boolean isDMRE = version.versionNumber == 24;
        int highestNumOfCodeWordsInNonShortestBlock = isDMRE ? 8 : block;
        // Fills the last data position for every block, or only for blocks 0 to 7 when isDMRE is
        // set.
        for (int blockIndex = 0; blockIndex < highestNumOfCodeWordsInNonShortestBlock; blockIndex++) {
            dataBlocks[blockIndex].codewords[shorterBlocksTotalCodewords] = result[codewordsInBlockGroup];
            codewordsInBlockGroup++;
        }
        int longerBlocksTotalCodewords = dataBlocks[0].codewords.length;
        // The error-correction codewords follow, again one per block in turn, starting after the
        // data positions.
        for (int codewordIndex = shorterBlocksDataCodewords; codewordIndex < longerBlocksTotalCodewords; codewordIndex++) {
            for (int blockIndex = 0; blockIndex < block; blockIndex++) {
                int iOffset = isDMRE ? (blockIndex + 8) % block : blockIndex;
                dataBlocks[iOffset].codewords[(!isDMRE || iOffset <= 7) ? codewordIndex : codewordIndex - 1] = result[codewordsInBlockGroup];
                codewordsInBlockGroup++;
            }
        }
        // A mismatch means the block layout and the codeword stream disagree.
        if (codewordsInBlockGroup != totalCodewords) {
            throw new IllegalArgumentException();
        }
        int totalBytes = 0;
        for (int blockIndex = 0; blockIndex < numBlocks; blockIndex++) {
            totalBytes += dataBlocks[blockIndex].dataCount;
        }
        // Corrected data codewords are re-interleaved, so data codeword i of block b lands at i *
        // numBlocks + b. With 2 blocks, block 1's first byte goes to index 1.
        byte[] output = new byte[totalBytes];
        for (int blockIndex = 0; blockIndex < numBlocks; blockIndex++) {
            ByteBufWriter dataBlock = dataBlocks[blockIndex];
            byte[] codewordBytes = dataBlock.codewords;
            int numDataCodewords2 = dataBlock.dataCount;
            int n = codewordBytes.length;
            int[] codewordsInt = new int[n];
            // The bytes are widened to 0..255 because the decoder works on unsigned int values.
            for (int i = 0; i < n; i++) {
                codewordsInt[i] = codewordBytes[i] & 255;
            }
            // Corrects the block in place, given its count of error-correction codewords. An
            // uncorrectable block is reported as a ChecksumException.
            try {
                ((ActionCallbackAdapter) this.target).decode(codewordBytes.length - numDataCodewords2, codewordsInt);
            } catch (ReedSolomonException e) {
                throw ChecksumException.getChecksumInstance();
            }
            for (int i = 0; i < numDataCodewords2; i++) {
                codewordBytes[i] = (byte) codewordsInt[i];
            }
            for (int i = 0; i < numDataCodewords2; i++) {
                output[(i * numBlocks) + blockIndex] = codewordBytes[i];
            }
        }
        BitSource bitSource = new BitSource(output);
        StringBuilder sb = new StringBuilder(100);
        StringBuilder sb2 = new StringBuilder(0);
        ArrayList arrayList = new ArrayList(1);
        // Decoding starts in ASCII. Other mode values go through ArrayUtils.ordinal to reach a
        // segment branch, and mode 1 ends decoding, as does running out of bits.
        int mode = 2;
        do {
            // Stays 6 only when codeword 240 leaves the ASCII loop. The next round then maps that
            // value through ArrayUtils.ordinal.
            int nextMode = 6;
            if (mode == 2) {
                // ASCII segment
                boolean upperShift = false;
                // upperShift is local to this branch, and the loop returns after one character. An
                // upper shift set by 235 therefore applies only to the next character.
                asciiLoop:
                while (true) {
                    int oneByte = bitSource.readBits(8);
                    // A zero codeword is never valid here and fails the whole decode.
                    if (oneByte == 0) {
                        throw FormatException.getFormatInstance();
                    }
                    // Values 1 to 128 are a character code plus one, so 66 gives 'A'. Under upper
                    // shift, 66 gives 193. The loop returns after each character so the outer loop
                    // can check the mode again.
                    if (oneByte <= 128) {
                        if (upperShift) {
                            oneByte += 128;
                        }
                        oneByte--;
                        sb.append((char) oneByte);
                        nextMode = 2;
                        break;
                    }
                    // 129 sets mode 1, which stops the outer loop, and the bytes after it are
                    // never read.
                    if (oneByte == 129) {
                        nextMode = 1;
                        break;
                    }
                    // Values 130 to 229 encode a two-digit pair: 142 gives "12", and 131 gives
                    // "01" with the leading zero added.
                    if (oneByte <= 229) {
                        oneByte -= 130;
                        if (oneByte < 10) {
                            sb.append('0');
                        }
                        sb.append(oneByte);
                    } else {
                        // 230, 231, 238 and 239 latch into other segments, and 240 exits with
                        // nextMode still 6. 233, 234 and 241 are read and ignored.
                        switch (oneByte) {
                            case 230:
                                nextMode = 3;
                                break asciiLoop;
                            case 231:
                                nextMode = 7;
                                break asciiLoop;
                            case 232:
                                sb.append((char) 29);
                                break;
                            case 233:
                            case 234:
                            case 241:
                                break;
                            case 235:
                                upperShift = true;
                                break;
                            case 236:
                                sb.append("");
                                sb2.insert(0, "");
                                break;
                            case 237:
                                sb.append("");
                                sb2.insert(0, "");
                                break;
                            case 238:
                                nextMode = 5;
                                break asciiLoop;
                            case 239:
                                nextMode = 4;
                                break asciiLoop;
                            case 240:
                                break asciiLoop;
                            default:
                                // 254 is accepted only as the last codeword. Any other value not
                                // listed is a format error.
                                if (oneByte != 254 || bitSource.available() != 0) {
                                    throw FormatException.getFormatInstance();
                                }
                                break;
                        }
                    }
                    // Digit pairs and control codewords stay in this loop until the bits run out.
                    if (bitSource.available() <= 0) {
                        nextMode = 2;
                        break;
                    }
                }
                mode = nextMode;
            } else {
                // Each segment branch below ends by setting mode back to 2.
                int ordinal = ArrayUtils.ordinal(mode);
                if (ordinal == 2) {
                    // C40 segment
                    int[] cValues = new int[3];
                    // Each pair of bytes yields three values through DecodeTables.splitPair.
                    // Values 0 to 2 select a shift set for the next value only, and shift returns
                    // to 0 after that value.
                    boolean upperShift = false;
                    int shift = 0;
                    do {
                        // When exactly one byte is left, it is read back in ASCII rather than as
                        // half of a pair.
                        if (bitSource.available() == 8) {
                            break;
                        }
                        int firstByte = bitSource.readBits(8);
                        // 254 leaves the segment, and the outer loop resumes in ASCII.
                        if (firstByte == 254) {
                            break;
                        }
                        DecodeTables.splitPair(firstByte, bitSource.readBits(8), cValues);
                        for (int i = 0; i < 3; i++) {
                            int cValue = cValues[i];
                            switch (shift) {
                                case 0:
                                    if (cValue < 3) {
                                        shift = cValue + 1;
                                    } else if (cValue >= 40) {
                                        throw FormatException.getFormatInstance();
                                    } else {
                                        // Values 3 to 39 of the basic set come from
                                        // DecodeTables.upper, and upper shift adds 128 and then
                                        // clears.
                                        int c = DecodeTables.upper[cValue];
                                        if (upperShift) {
                                            sb.append((char) (c + 128));
                                            upperShift = false;
                                        } else {
                                            sb.append((char) c);
                                        }
                                    }
                                    break;
                                case 1:
                                    // Shift 1 emits the value itself as a character code.
                                    if (upperShift) {
                                        sb.append((char) (cValue + 128));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) cValue);
                                    }
                                    shift = 0;
                                    break;
                                case 2:
                                    // In shift 2, 27 writes the group separator and 30 sets upper
                                    // shift for the next character. Any other value of 27 or more
                                    // is a format error.
                                    if (cValue < 27) {
                                        int c = DecodeTables.lower[cValue];
                                        if (upperShift) {
                                            sb.append((char) (c + 128));
                                            upperShift = false;
                                        } else {
                                            sb.append((char) c);
                                        }
                                    } else if (cValue != 27) {
                                        if (cValue != 30) {
                                            throw FormatException.getFormatInstance();
                                        }
                                        upperShift = true;
                                    } else {
                                        sb.append((char) 29);
                                    }
                                    shift = 0;
                                    break;
                                case 3:
                                    // Shift 3 maps to 96 plus the value, or 224 plus the value
                                    // under upper shift, so 1 gives 97.
                                    if (upperShift) {
                                        sb.append((char) (cValue + 224));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) (cValue + 96));
                                    }
                                    shift = 0;
                                    break;
                                default:
                                    throw FormatException.getFormatInstance();
                            }
                        }
                    } while (bitSource.available() > 0);
                } else if (ordinal == 3) {
                    // Text segment
                    int[] cValues = new int[3];
                    // Follows the same structure as the C40 branch, but uses the mixed, punct and
                    // digit tables in place of the fixed rules.
                    boolean upperShift = false;
                    int shift = 0;
                    do {
                        if (bitSource.available() == 8) {
                            break;
                        }
                        int firstByte = bitSource.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        DecodeTables.splitPair(firstByte, bitSource.readBits(8), cValues);
                        for (int i = 0; i < 3; i++) {
                            int cValue = cValues[i];
                            switch (shift) {
                                case 0:
                                    if (cValue < 3) {
                                        shift = cValue + 1;
                                    } else if (cValue >= 40) {
                                        throw FormatException.getFormatInstance();
                                    } else {
                                        int c = DecodeTables.mixed[cValue];
                                        if (upperShift) {
                                            sb.append((char) (c + 128));
                                            upperShift = false;
                                        } else {
                                            sb.append((char) c);
                                        }
                                    }
                                    break;
                                case 1:
                                    if (upperShift) {
                                        sb.append((char) (cValue + 128));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) cValue);
                                    }
                                    shift = 0;
                                    break;
                                case 2:
                                    if (cValue < 27) {
                                        int c = DecodeTables.punct[cValue];
                                        if (upperShift) {
                                            sb.append((char) (c + 128));
                                            upperShift = false;
                                        } else {
                                            sb.append((char) c);
                                        }
                                    } else if (cValue != 27) {
                                        if (cValue != 30) {
                                            throw FormatException.getFormatInstance();
                                        }
                                        upperShift = true;
                                    } else {
                                        sb.append((char) 29);
                                    }
                                    shift = 0;
                                    break;
                                case 3:
                                    // Shift 3 indexes DecodeTables.digit, and this check limits
                                    // its values to 0 to 31.
                                    if (cValue >= 32) {
                                        throw FormatException.getFormatInstance();
                                    }
                                    int c = DecodeTables.digit[cValue];
                                    if (upperShift) {
                                        sb.append((char) (c + 128));
                                        upperShift = false;
                                    } else {
                                        sb.append((char) c);
                                    }
                                    shift = 0;
                                    break;
                                default:
                                    throw FormatException.getFormatInstance();
                            }
                        }
                    } while (bitSource.available() > 0);
                } else if (ordinal == 4) {
                    // ANSI X12 segment
                    int[] cValues = new int[3];
                    do {
                        if (bitSource.available() == 8) {
                            break;
                        }
                        int firstByte = bitSource.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        DecodeTables.splitPair(firstByte, bitSource.readBits(8), cValues);
                        for (int i = 0; i < 3; i++) {
                            int cValue = cValues[i];
                            // 0 to 3 are CR, '*', '>' and space. 4 to 13 become '0' to '9' (4 + 44
                            // = 48), 14 to 39 become 'A' to 'Z' (14 + 51 = 65), and 40 or more is
                            // an error.
                            if (cValue == 0) {
                                sb.append('\r');
                            } else if (cValue == 1) {
                                sb.append('*');
                            } else if (cValue == 2) {
                                sb.append('>');
                            } else if (cValue == 3) {
                                sb.append(' ');
                            } else if (cValue < 14) {
                                sb.append((char) (cValue + 44));
                            } else if (cValue >= 40) {
                                throw FormatException.getFormatInstance();
                            } else {
                                sb.append((char) (cValue + 51));
                            }
                        }
                    } while (bitSource.available() > 0);
                } else if (ordinal == 5) {
                    // EDIFACT segment
                    edifactLoop:
                    while (bitSource.available() > 16) {
                        for (int i = 0; i < 4; i++) {
                            int edifactValue = bitSource.readBits(6);
                            if (edifactValue == 31) {
                                // 31 ends the segment. The rest of the current byte is skipped so
                                // ASCII resumes on a byte boundary: at bit offset 6, 2 bits are
                                // dropped.
                                int bitsLeft = 8 - bitSource.getBitOffset();
                                if (bitsLeft != 8) {
                                    bitSource.readBits(bitsLeft);
                                }
                                break edifactLoop;
                            }
                            // Values with bit 32 clear get bit 64 set, so 1 becomes 65 ('A') while
                            // 33 stays 33 ('!').
                            if ((edifactValue & 32) == 0) {
                                edifactValue |= 64;
                            }
                            sb.append((char) edifactValue);
                        }
                        if (bitSource.available() <= 0) {
                            break;
                        }
                    }
                } else {
                    // Ordinals outside 2 to 6 are format errors.
                    if (ordinal != 6) {
                        throw FormatException.getFormatInstance();
                    }
                    // Base 256 segment
                    int codewordPosition = bitSource.getByteOffset();
                    int firstByte = bitSource.readBits(8);
                    int randomizePosition = codewordPosition + 2;
                    int count = DecodeTables.unscramble(firstByte, codewordPosition + 1);
                    // A length of 0 means the segment runs to the end of the data.
                    if (count == 0) {
                        count = bitSource.available() / 8;
                    } else if (count >= 250) {
                        count -= 249;
                        int secondByte = bitSource.readBits(8);
                        codewordPosition += 3;
                        count = count * 250 + DecodeTables.unscramble(secondByte, randomizePosition);
                        randomizePosition = codewordPosition;
                    }
                    // A negative count is rejected, and each data byte needs a full 8 bits or the
                    // decode fails.
                    if (count < 0) {
                        throw FormatException.getFormatInstance();
                    }
                    byte[] bArr = new byte[count];
                    for (int i = 0; i < count; i++) {
                        if (bitSource.available() < 8) {
                            throw FormatException.getFormatInstance();
                        }
                        bArr[i] = (byte) DecodeTables.unscramble(bitSource.readBits(8), randomizePosition);
                        randomizePosition++;
                    }
                    // The raw bytes are kept in the byte-segment list and also appended to the
                    // text as ISO-8859-1.
                    arrayList.add(bArr);
                    try {
                        sb.append(new String(bArr, "ISO8859_1"));
                    } catch (UnsupportedEncodingException e2) {
                        throw new IllegalStateException("Platform does not support required encoding: ".concat(String.valueOf(e2)));
                    }
                }
                // Every segment other than ASCII hands control back to ASCII afterwards.
                mode = 2;
            }
        } while (mode != 1 && bitSource.available() > 0);

        // Text collected in sb2 goes after all segment text.
        if (sb2.length() > 0) {
            sb.append((CharSequence) sb2);
        }

        String charSequence = sb.toString();
        // The byte-segment list is null when no Base 256 segment was decoded.
        List list = arrayList.isEmpty() ? null : arrayList;
        return new DecoderResult(output, charSequence, list, null);
    }

    // --- headersToString ---

    public String headersToString() {
        // Returns null when there are no headers. Otherwise it returns a list such as
        // [{Key:value}, {Other:[a, b]}]. HttpURLConnection files the status line under a null key,
        // which prints as null.
        Map map = ((HttpURLConnection) this.target).getHeaderFields();
        if (map == null || map.size() == 0) {
            return null;
        }
        StringBuilder builder = WindowUtils.newBuilder("[");
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Length 1 means only the opening bracket is present, so the first entry gets no
            // separator.
            if (builder.length() != 1) {
                builder.append(", ");
            }
            builder.append("{");
            builder.append((String) entry.getKey());
            builder.append(":");
            List list = (List) entry.getValue();
            if (list.size() == 0) {
                builder.append("");
            } else if (list.size() == 1) {
                builder.append((String) list.get(0));
            } else {
                builder.append(list.toString());
            }
            builder.append("}");
        }
        builder.append("]");
        return builder.toString();
    }

    public EditorStream openCacheEditor() throws FileNotFoundException {
        r_2 editor = (r_2) this.target;
        // Holds the cache's lock so the editor check and the file open happen together, relative
        // to other code locking the same cache.
        synchronized ((DiskCache) editor.d) {
            // Only the entry's current editor may write. A stale editor throws
            // IllegalStateException.
            if (((DiskCacheEntry) editor.c).currentEditor != editor) {
                throw new IllegalStateException();
            }
            // Opens dirty file 0 of the entry. Failing to open it throws FileNotFoundException
            // while the lock is still held.
            return new EditorStream(editor, new FileOutputStream(((DiskCacheEntry) editor.c).getDirtyFile(0)));
        }
    }

    public void drainInputStream() {
        try {
            // Reads the response body to the end and discards it. An IOException is printed and
            // not passed to the caller.
            IoUtils.drainStream(((HttpURLConnection) this.target).getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are printed, not rethrown, so the caller can't tell whether the call succeeded.
     */
    public void flushCache() {
        try {
            ((r_2) this.target).a();
        } catch (IOException | CacheCorruptException | CacheLockedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public CacheHandle commitAndGet() {
        // Committing here only fetches the cached value through the request.
        return fetchCacheValue();
    }

    @Override
    public boolean isActive() {
        ((ValueWrapper) this.target).getClass();
        return false;
    }

    public void showGuideDialog() {
        GuideConfig config = (GuideConfig) this.target;
        SparseArray hollowInfos = (SparseArray) config.hollowInfos;
        // With no hollow areas there is nothing to show.
        if (hollowInfos.size() == 0) {
            return;
        }
        View view = ((HollowInfo) hollowInfos.valueAt(0)).view;
        // A width of 0 means the first target view has not been laid out yet. A task is posted to
        // that view's queue instead of building the dialog around a zero-sized area.
        if (view.getWidth() == 0) {
            view.post(new TaskRunnable(this, 7));
            return;
        }
        BaseDialog dialog = new BaseDialog();
        dialog.config = config;
        dialog.setCancelable(true);
        dialog.layoutId = config.layoutId;
        GuideView guideView = new GuideView((EditInfoActivity) config.activity, null);
        guideView.maskColor = -2013265920;
        // Paint flag 1 is Paint.ANTI_ALIAS_FLAG.
        guideView.paint = new Paint(1);
        guideView.animators = new AnimatorCollection(0);
        guideView.setCurtainColor(-1442840576);
        SparseArray infoArray = (SparseArray) config.hollowInfos;
        // The values are copied in SparseArray order, which is ascending key order.
        HollowInfo[] infos = new HollowInfo[infoArray.size()];
        for (int i = 0; i < infoArray.size(); i++) {
            infos[i] = (HollowInfo) infoArray.valueAt(i);
        }
        guideView.setHollowInfo(infos);
        dialog.guideView = guideView;
        guideView.setId(3);
        dialog.container = new FrameLayout(dialog.guideView.getContext());
        dialog.container.addView(dialog.guideView);
        if (dialog.layoutId != 0) {
            // Index 1 holds a top layout inflated earlier. Removing it leaves only the guide view
            // before the new layout is added.
            if (dialog.container.getChildCount() == 2) {
                dialog.container.removeViewAt(1);
            }
            LayoutInflater.from(dialog.container.getContext()).inflate(dialog.layoutId, dialog.container, true);
            SparseArray sparseArray = (SparseArray) dialog.config.clickListeners;
            int sparseArraySize = sparseArray.size();
            // Each listener key is a view id inside the top layout. An id that is not found there
            // throws instead of being skipped.
            for (int i = 0; i < sparseArraySize; i++) {
                int key = sparseArray.keyAt(i);
                DialogResultCallback callback = (DialogResultCallback) sparseArray.valueAt(i);
                View foundView = dialog.container.findViewById(key);
                if (foundView != null) {
                    foundView.setOnClickListener(new GuideClickListener(dialog, callback));
                } else {
                    throw new NullPointerException("the target view was not find in the top view, check your setTopView layout res first");
                }
            }
        }
        // Shown through the config's fragment manager under a fixed tag.
        dialog.show((v0_2) dialog.config.fragmentManager, "GuideDialogFragment");
    }

    /**
     * Writes big-endian: 0x01020304 gives the bytes 01, 02, 03 and 04 in that order.
     */
    public void writeInt(int i) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.target;
        byteArrayOutputStream.write((byte) (i >>> 24));
        byteArrayOutputStream.write((byte) (i >>> 16));
        byteArrayOutputStream.write((byte) (i >>> 8));
        byteArrayOutputStream.write((byte) i);
    }

    @Override
    public void onMenuClosed(MenuBuilder menuBuilder, boolean z) {
        ((e0_2) this.target).r(menuBuilder);
    }

    @Override
    public long evaluateLong(ValueProvider valueProvider, ValueProvider valueProvider2, ValueProvider valueProvider3) {
        return ((ValueWrapper) this.target).evaluateLong(valueProvider, valueProvider2, valueProvider3);
    }

    @Override
    public void call(Object obj) {
        RealAuthInputActivity realAuthInputActivity = (RealAuthInputActivity) this.target;
        // Sets the auth server value to 1, then hides the icon (GONE) and shows the tip (VISIBLE).
        realAuthInputActivity.myInfo.setAuth_server(1);
        ((TextView) realAuthInputActivity.binding.iconView).setVisibility(8);
        ((ImageView) realAuthInputActivity.binding.tipView).setVisibility(0);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {}

    @Override
    public void onLoadFailed(Drawable drawable) {}

    @Override
    public void notifyClose() {
        MyAccountActivity myAccountActivity = (MyAccountActivity) this.target;
        // Token "1" opens the charge pack dialog, flagged as opened from the account screen. Any
        // other token shows a toast.
        if ("1".equals(myAccountActivity.token)) {
            ChargePackDialog2 chargePackDialog2 = new ChargePackDialog2();
            Bundle bundle = new Bundle();
            bundle.putInt("from_my_account", 1);
            chargePackDialog2.setArguments(bundle);
            chargePackDialog2.show(myAccountActivity.getSupportFragmentManager(), "ChargePackFailDialog");
            return;
        }
        ToastUtil.show("");
    }

    @Override
    public ValueProvider evaluate(ValueProvider valueProvider, ValueProvider valueProvider2, ValueProvider valueProvider3) {
        return ((ValueWrapper) this.target).evaluate(valueProvider, valueProvider2, valueProvider3);
    }

    @Override
    public ValueProvider evaluateAt(long j, ValueProvider valueProvider, ValueProvider valueProvider2, ValueProvider valueProvider3) {
        return ((ValueWrapper) this.target).evaluateAt(j, valueProvider, valueProvider2, valueProvider3);
    }

    @Override
    public void onMenuChanged(MenuBuilder menuBuilder) {}

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Types 4 and 5 pick two list screens, and any other type is treated as the trends screen.
        switch (this.type) {
            case 4:
                LikeMeUsersActivity likeMeUsersActivity = (LikeMeUsersActivity) this.target;
                // The page is advanced before loading so the request asks for the next page.
                likeMeUsersActivity.page++;
                likeMeUsersActivity.loadLikeMeUsers("loadmore");
                return;
            case 5:
                SystemMsgActivity systemMsgActivity = (SystemMsgActivity) this.target;
                systemMsgActivity.page++;
                systemMsgActivity.loadNotices("loadmore");
                return;
            default:
                HomeTrendsActivity homeTrendsActivity = (HomeTrendsActivity) this.target;
                homeTrendsActivity.page++;
                homeTrendsActivity.loadTrends("loadmore");
                return;
        }
    }

    @Override
    public void onChildAttached(ViewGroup viewGroup, View view) {}

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (this.type) {
            case 4:
                LikeMeUsersActivity likeMeUsersActivity = (LikeMeUsersActivity) this.target;
                // A refresh restarts from page 1 before loading.
                likeMeUsersActivity.page = 1;
                likeMeUsersActivity.loadLikeMeUsers("refresh");
                return;
            case 5:
                SystemMsgActivity systemMsgActivity = (SystemMsgActivity) this.target;
                systemMsgActivity.page = 1;
                systemMsgActivity.loadNotices("refresh");
                return;
            default:
                HomeTrendsActivity homeTrendsActivity = (HomeTrendsActivity) this.target;
                homeTrendsActivity.page = 1;
                homeTrendsActivity.loadTrends("refresh");
                return;
        }
    }

    @Override
    public void monitor(boolean z, String str, int i, int i2, String str2) {
        // Builds one log line with every argument and sends it to the target activity's log_d.
        StringBuilder sb = new StringBuilder("call monitor(), state:");
        sb.append(z);
        sb.append(" playType = ");
        sb.append(str);
        sb.append(" what = ");
        androidx.activity.result.c_2.E(sb, i, " extra = ", i2, " errorInfo = ");
        sb.append(str2);
        ((ShowGiftActivity) this.target).log_d(sb.toString());
    }

    @Override
    public ValueProvider evaluateRange(long j, ValueProvider valueProvider, ValueProvider valueProvider2, ValueProvider valueProvider3) {
        return ((ValueWrapper) this.target).evaluateRange(j, valueProvider, valueProvider2, valueProvider3);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((NavigationView) this.target).getClass();
        return false;
    }

    @Override
    public boolean onMenuOpened(MenuBuilder menu) {
        // Forwards the open event to the window's callback when one is set, and reports the menu
        // as handled either way.
        Window.Callback callback = ((e0_2) this.target).l.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onComplete(String str) {
        VerifyCodeCSActivity verifyCodeCSActivity = (VerifyCodeCSActivity) this.target;
        // Stores the entered code and enables the confirm button. onDismiss disables the button
        // again.
        verifyCodeCSActivity.verifyCode = str;
        ((Button) verifyCodeCSActivity.binding.b).setEnabled(true);
    }

    @Override
    public void sel_button_1() {
    }

    @Override
    public void sel_button_2() {
        // Types 15, 16 and 26 pick their screens, and every other type is treated as the beauty
        // screen.
        switch (this.type) {
            case 15:
                PhotoWallActivity photoWallActivity = (PhotoWallActivity) this.target;
                ((CheckBox) photoWallActivity.binding.checkBox).setChecked(true);
                // Checks the box before running the auth helper.
                PhotoWallActivity.initAuthHelper(photoWallActivity);
                return;
            case 16:
                // Opens the permission settings page for the camera permission.
                XXPermissions.startPermissionActivity(SendTrendsActivity.getActivityContext((SendTrendsActivity) this.target), new String[]{"android.permission.CAMERA"});
                return;
            case 26:
                InviteWithDrawActivity inviteWithDrawActivity = (InviteWithDrawActivity) this.target;
                inviteWithDrawActivity.startActivity(new Intent(InviteWithDrawActivity.contextOf(inviteWithDrawActivity), RealAuthInputActivity.class));
                return;
            default:
                FaceBeautyActivity faceBeautyActivity = (FaceBeautyActivity) this.target;
                // Starts the VIP screen and then closes the beauty screen.
                VipActivity.start(faceBeautyActivity);
                faceBeautyActivity.finish();
                return;
        }
    }

    @Override
    public void onDismiss() {
        ((Button) ((VerifyCodeCSActivity) this.target).binding.b).setEnabled(false);
    }

    public void writeBytes(byte[] bArr) {
        try {
            ((ByteArrayOutputStream) this.target).write(bArr);
        } catch (Exception e) {
            // Any failure is rethrown unchecked, with the original exception as its cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public void setVisibility(int i) {
        ((View) this.target).setVisibility(i);
    }

    @Override
    public void onGranted(List list, boolean z) {
        // z is the permission library's all-granted flag. A partial grant only shows a toast.
        if (!z) {
            ToastUtil.show("");
            return;
        }
        // Finishes the incoming-call screen and starts the call screen, passing the call id, media
        // type and caller id as extras.
        ReveiveCallDialogActivity reveiveCallDialogActivity = (ReveiveCallDialogActivity) this.target;
        reveiveCallDialogActivity.finish();
        Intent intent = new Intent(ReveiveCallDialogActivity.getActivityContext(reveiveCallDialogActivity), CallMainActivity.class);
        intent.putExtra("in_callId", reveiveCallDialogActivity.callId);
        intent.putExtra("call_type", reveiveCallDialogActivity.mediaType);
        intent.putExtra("callerUId", reveiveCallDialogActivity.callerUserId);
        reveiveCallDialogActivity.startActivity(intent);
    }

    @Override
    public void onDenied(List list, boolean z) {
        ToastUtil.show("");
    }

    public void writeCertificate(CertificateHolder certificateHolder) {
        try {
            ((ByteArrayOutputStream) this.target).write(certificateHolder.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void commitCache() throws IOException, DiskCacheException, CacheLockedException, CacheCorruptException {
        r_2 editor = (r_2) this.target;
        // When the editor's b flag is clear the edit is completed as a success. When it is set,
        // the edit is completed as a failure and the entry's key is evicted.
        if (!editor.b) {
            DiskCache.completeEdit((DiskCache) editor.d, editor, true);
        } else {
            DiskCache.completeEdit((DiskCache) editor.d, editor, false);
            ((DiskCache) editor.d).evict(((DiskCacheEntry) editor.c).key);
        }
    }

    @Override
    public void notifyError(String str) {
        MyAccountActivity myAccountActivity = (MyAccountActivity) this.target;
        if ("1".equals(myAccountActivity.token)) {
            ChargePackDialog2 chargePackDialog2 = new ChargePackDialog2();
            Bundle bundle = new Bundle();
            bundle.putInt("from_my_account", 1);
            chargePackDialog2.setArguments(bundle);
            chargePackDialog2.show(myAccountActivity.getSupportFragmentManager(), "ChargePackFailDialog");
        } else {
            ToastUtil.show("");
        }
        // Modes 0 and 1 report the error with different codes. Other modes report nothing.
        if (myAccountActivity.mode == 0) {
            myAccountActivity.getApplicationContext().note_third_error(3, str, "");
        } else if (myAccountActivity.mode == 1) {
            myAccountActivity.getApplicationContext().note_third_error(2, str, "");
        }
    }

    public CacheResult fetchCacheValue() {
        CacheRequest request = (CacheRequest) this.target;
        CacheStore store = (CacheStore) request.store;
        // Under the store's lock, marks the request completed and then looks up its key. A missing
        // entry returns null.
        synchronized (store) {
            request.markCompleted(true);
            CacheEntry entry = store.lookup(((CacheKey) request.key).id);
            if (entry != null) {
                return new CacheResult(entry);
            } else {
                return null;
            }
        }
    }

    @Override
    public void notifyComplete() {
        MyAccountActivity myAccountActivity = (MyAccountActivity) this.target;
        // When isNull accepts the token, subject 0 is used. Otherwise the token must parse as an
        // int, or Integer.parseInt throws NumberFormatException.
        if (myAccountActivity.isNull(myAccountActivity.token)) {
            EventPoster.getInstance().postToSubjects(0, "event_recharge_ok");
        } else {
            EventPoster.getInstance().postToSubjects(Integer.parseInt(myAccountActivity.token), "event_recharge_ok");
        }
        if ("1".equals(myAccountActivity.token)) {
            new FirstRechargeDialog().show(myAccountActivity.getSupportFragmentManager(), "ChargePackOkDialog");
        } else {
            ToastUtil.show("");
        }
        // Account and wallet info reload whether or not the dialog appears.
        myAccountActivity.loadAccountInfo();
        myAccountActivity.loadWalletInfo();
    }
}
