/*
 * Builds a test screen from the activity_question_done layout, wires three buttons and a
 * VideoGiftView, and writes decoder information to the log. onCreate looks up each required child
 * view in turn and, before each lookup, records that view's ID, so a failed lookup can name the
 * view in the thrown exception. Once every view is found it binds them and sets the content view.
 * It then attaches click listeners, which share one listener class told apart by an index. Next it
 * logs every decoder's MIME types, profile levels and color formats, queries video/avc decoders
 * through MediaCodecUtil and logs H.264 width and height ranges. Finally it initialises the gift
 * view.
 */
package com.dx.ttchat.alphaplayer;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.util.Log;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;

import codec.DecoderException;
import codec.DecoderInfo;
import codec.MediaCodecUtil;

import java.util.List;

import app.ui3.ActionHolder;
import app.ui3.CallbackDispatcher;

import app.video.VideoGiftClickListener;

import binding.ActivityQuestionDoneBinding;

public class TestActivity extends BaseActivity {
    /**
     * Holds the inflated root and the four found views. It is assigned only after every lookup
     * succeeds, so it is still null while the lookups run.
     */
    public ActivityQuestionDoneBinding binding;
    public static final int NO_VALUE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with a null parent and attachToRoot false, so the root stays detached until
        // setContentView attaches it below.
        View rootView = inflater.inflate(R.layout.activity_question_done, null, false);
        // missingId always holds the ID of the lookup about to run, and a null result falls
        // through every nested if to the throw at the end. For example, if btn_done is found but
        // btn_close is not, missingId is R.id.btn_close when the exception is built.
        int missingId = R.id.btn_done;
        Button btnDone = (Button)ViewFinder.findChildView(R.id.btn_done, rootView);
        if (btnDone != null) {
            missingId = R.id.btn_close;
            Button btnClose = (Button)ViewFinder.findChildView(R.id.btn_close, rootView);
            if (btnClose != null) {
                missingId = R.id.btn_start;
                Button btnStart = (Button)ViewFinder.findChildView(R.id.btn_start, rootView);
                if (btnStart != null) {
                    missingId = R.id.gift_view;
                    VideoGiftView giftView = (VideoGiftView)ViewFinder.findChildView(R.id.gift_view, rootView);
                    if (giftView != null) {
                        // The cast requires the layout's root element to be a ConstraintLayout;
                        // any other root type throws ClassCastException here.
                        ConstraintLayout layout = (ConstraintLayout)rootView;
                        this.binding = new ActivityQuestionDoneBinding(layout, btnDone, btnClose, btnStart, giftView);
                        // The binding fields are already assigned at this point, so the listener
                        // setup that follows can read them.
                        this.setContentView((View)layout);
                        ((Button) this.binding.btnDone).setOnClickListener(new VideoGiftClickListener(this, 0));
                        ((Button) this.binding.btnClose).setOnClickListener(new VideoGiftClickListener(this, 1));
                        ((Button) this.binding.btnStart).setOnClickListener(new VideoGiftClickListener(this, 2));
                        // 1. 获取系统所有解码器信息
                        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
                        // ALL_CODECS lists every codec the device exposes, not only the ones meant
                        // for regular playback.
                        MediaCodecInfo[] codecs = codecList.getCodecInfos();

// 2. 打印解码器信息
                        for (MediaCodecInfo codecInfo : codecs) {
                            // Encoders are skipped. Each decoder logs one line for its name, then
                            // one line per supported MIME type with that type's details under it.
                            if (!codecInfo.isEncoder()) {
                                Log.d("DecoderInfo", "Decoder: " + codecInfo.getName());
                                String[] types = codecInfo.getSupportedTypes();
                                for (String type : types) {
                                    Log.d("DecoderInfo", "  MIME Type: " + type);
                                    try {
                                        // getCapabilitiesForType throws IllegalArgumentException
                                        // for an unsupported type. The catch logs it and moves to
                                        // the next type instead of ending the whole dump.
                                        MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(type);

                                        // 打印支持的 Profile 和 Level
                                        if (codecCapabilities.profileLevels != null) {
                                            for (MediaCodecInfo.CodecProfileLevel profileLevel : codecCapabilities.profileLevels) {
                                                Log.d("DecoderInfo", "    Profile: " + profileLevel.profile + ", Level: " + profileLevel.level);
                                            }
                                        }

                                        // 打印支持的颜色格式
                                        if (codecCapabilities.colorFormats != null) {
                                            for (int colorFormat : codecCapabilities.colorFormats) {
                                                // Color formats are logged as raw integer constants,
                                                // not as names.
                                                Log.d("DecoderInfo", "    Color Format: " + colorFormat);
                                            }
                                        }
                                    } catch (IllegalArgumentException e) {
                                        // 处理一些无法获取 CodecCapabilities 的情况
                                        Log.e("DecoderInfo", "Failed to get capabilities for " + type, e);
                                    }
                                }
                            }
                        }
                        //使用exo获取解码器信息
                        try {
                            // Only H.264 decoders are queried, with both boolean flags passed as
                            // false. A DecoderException is logged and the rest of onCreate still
                            // runs.
                            List<DecoderInfo> decoderInfos = MediaCodecUtil.getDecoderInfos("video/avc", false, false);
                            for (DecoderInfo decoderInfo : decoderInfos) {
                                Log.d("ExoDecoder", "Name: " + decoderInfo.name);
                                // hardwareAccelerated and adaptive are read straight from each
                                // DecoderInfo and printed together on one line.
                                Log.d("ExoDecoder", "Is Hardware: " + decoderInfo.hardwareAccelerated +
                                        ", Supports Adaptive: " + decoderInfo.adaptive);
                            }
                        } catch (DecoderException e) {
                            Log.e("ExoDecoder", "Error querying decoders", e);
                        }

                        // 获取系统所有解码器信息
                        MediaCodecList codecList2= new MediaCodecList(MediaCodecList.ALL_CODECS);
                        // The codec list is enumerated again for the resolution pass, separately
                        // from the first loop.
                        MediaCodecInfo[] codecs2 = codecList2.getCodecInfos();

// 遍历解码器，查找支持 "video/avc" 的解码器并获取支持的分辨率范围
                        for (MediaCodecInfo codecInfo : codecs2) {
                            if (!codecInfo.isEncoder()) { // 解码器
                                String[] types = codecInfo.getSupportedTypes();
                                for (String type : types) {
                                    // The match ignores case, so a type reported as VIDEO/AVC also
                                    // counts. The capabilities are then requested with the
                                    // lowercase string.
                                    if (type.equalsIgnoreCase("video/avc")) { // 检查 H.264 支持
                                        Log.d("H264Support", "Decoder: " + codecInfo.getName());
                                        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType("video/avc");

                                        // getVideoCapabilities returns null for codecs without
                                        // video capabilities, so only video decoders reach the
                                        // Range logging.
                                        if (capabilities.getVideoCapabilities() != null) {
                                            // 使用 getSupportedWidths() 和 getSupportedHeights() 获取支持的分辨率
                                            Range<Integer> widthRange = capabilities.getVideoCapabilities().getSupportedWidths(); // 获取支持的分辨率宽度范围
                                            // Each Range prints as its bounds. For example, a
                                            // decoder covering widths 64 to 1920 logs as [64,
                                            // 1920].
                                            Range<Integer> heightRange = capabilities.getVideoCapabilities().getSupportedHeights(); // 获取支持的分辨率高度范围

                                            // 打印支持的分辨率范围
                                            Log.d("H264Support", "Width Range: " + widthRange + ", Height Range: " + heightRange);
                                        }
                                    }
                                }
                            }
                        }

                        ((VideoGiftView) this.binding.giftView).init(this, this, new CallbackDispatcher(this, 12), new ActionHolder(this, 11));
                        // Every successful path ends at this return; it is the only way to avoid
                        // the exception below.
                        return;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null. getResourceName turns missingId
        // into a package:type/entry string for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // A missing view makes onCreate throw NullPointerException, with the view's resource name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
