/*
 * Bundles five unrelated jobs behind one set of untyped fields: a face-beauty parameter store
 * rebuilt from saved JSON, a GLES20 program wrapper, a schema migration helper, a parser for one
 * stream section that registers readers on an adapter, and a region decoder opened from a URI.
 * Each constructor or factory decides what config, database, index, params and decoder hold, and
 * every method casts those fields back to the types its role stored. Calling a method on a holder
 * built for another role therefore fails with a ClassCastException or works on meaningless values.
 */
package app.render;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.opengl.GLES20;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.room.r_2;
import androidx.room.t_2;

import accessors.BeautyGetter;
import accessors.BeautySetter;
import accessors.ShapeGetter;
import accessors.ShapeSetter;
import accessors.ValueGetter;
import accessors.ValueSetter;

import app.upload.WindowUtils;
import app.util2.ImageDecodeHelper;
import app.util5.BitmapUtils;

import assets.BundlePaths;

import attribute.OptionsFilterManager;

import beauty.FaceBeautySettings;

import collection.SdkHandle;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.media.BitReader;
import common.ByteArrays;
import common.Log2;
import common.SettingItemClickListener;

import decode.OrientationCorrector;

import effect.EffectBundle;

import engine.RenderEngine;

import format.ImageFormat;

import imaging.BitSource;

import io.rong.imlib.m_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import me.panpf.sketch.Sketch;

import migration.SchemaMigration;

import model.ParamRange;

import output.TrackSink;

import source.ImageSource;

import sqlite.SqlConnection;

import storage.FaceBeautyData;

import streams.IoUtils;

import text.TextCharsets;

import transport.BaseCallListenerAdapter;
import transport.CallSessionInfo;
import transport.CallSessionInfo2;
import transport.CallUiUpdater;
import transport.PopupMenuHolder;
import transport.ReaderFactory;

import ok.IdentifierAdapter;

import uri.DataSourceException;
import uri.UriHandler;

/**
 * readPacket and onEvent are the CallUiUpdater entry points; readPacket only works when the fields
 * hold the parser's scratch objects and adapter.
 */
public final class RenderHolder implements CallUiUpdater {

    /**
     * Holds the FaceBeautySettings for kind 6, the migration callback, the GL uniform array, the
     * URI string from createFromUri, or the SparseArray of per-section readers used by readPacket.
     */
    public Object config;

    /**
     * Holds the engine object for kind 6, the database object given to the migration constructor,
     * the GL attribute array, the rotated image size Point, or the BitReader scratch buffer that
     * readPacket refills.
     */
    public Object database;

    /**
     * Is 0 for a kind-6 holder and -1 for any other kind, the callback's version, the GL program
     * id, the EXIF orientation, or in readPacket the key whose reader is removed once a section
     * has been processed.
     */
    public int index;

    /**
     * Holds the setter map for kind 6, the identity hash written by createMasterTable, the
     * attribute-by-name map, the ImageFormat, or the SparseIntArray of track ids to sequence
     * values.
     */
    public Object params;

    /**
     * Holds the getter map for kind 6, the legacy hash, the uniform-by-name map, the
     * BitmapRegionDecoder, or the BaseCallListenerAdapter that readPacket updates.
     */
    public Object decoder;

    /**
     * Only kind 6 builds any state; every other kind sets index to -1 and leaves all object fields
     * null, so setParam or getParam on such a holder fails on the null map.
     */
    public RenderHolder(int kind, boolean reserved) {
        switch (kind) {
            case 6: {
                this.database = RenderEngine.INSTANCE.obtain();
                FaceBeautySettings beauty = new FaceBeautySettings(new EffectBundle(BundlePaths.FACE_BEAUTY));
                // Saved settings are read as JSON from key faceBeautyData in the faceunity MMKV
                // store; a null or empty string gives null data and the default branch below.
                String json = MMKV.mmkvWithID("faceunity").decodeString("faceBeautyData");
                FaceBeautyData data;
                if (json != null && !json.isEmpty()) {
                    data = new Gson().fromJson(json, FaceBeautyData.class);
                } else {
                    data = null;
                }
                if (data != null) {
                    // apply only the values that differ from the current settings
                    int blurType = data.blurType;
                    // Each saved value is compared with the current one before it is applied, so
                    // unchanged values trigger no updateParam call; some fields use a field
                    // assignment plus updateParam with the parameter name, others a dedicated
                    // setter.
                    if (blurType != beauty.blurType) {
                        beauty.blurType = blurType;
                        beauty.updateParam(blurType, "blur_type");
                    }
                    double blurLevel = data.blurLevel;
                    if (blurLevel != beauty.blurLevel) {
                        beauty.blurLevel = blurLevel;
                        beauty.updateParam(blurLevel, "blur_level");
                    }
                    double colorLevel = data.colorLevel;
                    if (colorLevel != beauty.colorLevel) {
                        beauty.setColorLevel(colorLevel);
                    }
                    double redLevel = data.redLevel;
                    if (redLevel != beauty.redLevel) {
                        beauty.redLevel = redLevel;
                        beauty.updateParam(redLevel, "red_level");
                    }
                    double sharpen = data.sharpen;
                    if (sharpen != beauty.sharpen) {
                        beauty.sharpen = sharpen;
                        beauty.updateParam(sharpen, "sharpen");
                    }
                    double eyeBright = data.eyeBright;
                    if (eyeBright != beauty.eyeBright) {
                        beauty.eyeBright = eyeBright;
                        beauty.updateParam(eyeBright, "eye_bright");
                    }
                    double toothWhiten = data.toothWhiten;
                    if (toothWhiten != beauty.toothWhiten) {
                        beauty.toothWhiten = toothWhiten;
                        beauty.updateParam(toothWhiten, "tooth_whiten");
                    }
                    double removePouchStrength = data.removePouchStrength;
                    if (removePouchStrength != beauty.removePouchStrength) {
                        beauty.setRemovePouchStrength(removePouchStrength);
                    }
                    double removeNasolabialFoldsStrength = data.removeNasolabialFoldsStrength;
                    if (removeNasolabialFoldsStrength != beauty.removeNasolabialFoldsStrength) {
                        beauty.setRemoveNasolabialFoldsStrength(removeNasolabialFoldsStrength);
                    }
                    double cheekThinning = data.cheekThinning;
                    if (cheekThinning != beauty.cheekThinning) {
                        beauty.setCheekThinning(cheekThinning);
                    }
                    double cheekV = data.cheekV;
                    if (cheekV != beauty.cheekV) {
                        beauty.cheekV = cheekV;
                        beauty.updateParam(cheekV, "cheek_v");
                    }
                    double cheekNarrow = data.cheekNarrow;
                    if (cheekNarrow != beauty.cheekNarrow) {
                        beauty.setCheekNarrow(cheekNarrow);
                    }
                    double cheekShort = data.cheekShort;
                    if (cheekShort != beauty.cheekShort) {
                        beauty.cheekShort = cheekShort;
                        beauty.updateParam(cheekShort, "cheek_short");
                    }
                    double cheekSmall = data.cheekSmall;
                    if (cheekSmall != beauty.cheekSmall) {
                        beauty.setCheekSmall(cheekSmall);
                    }
                    double cheekbones = data.cheekbones;
                    if (cheekbones != beauty.cheekbones) {
                        beauty.cheekbones = cheekbones;
                        beauty.updateParam(cheekbones, "intensity_cheekbones");
                    }
                    double lowerJaw = data.lowerJaw;
                    if (lowerJaw != beauty.lowerJaw) {
                        beauty.lowerJaw = lowerJaw;
                        beauty.updateParam(lowerJaw, "intensity_lower_jaw");
                    }
                    double eyeEnlarging = data.eyeEnlarging;
                    if (eyeEnlarging != beauty.eyeEnlarging) {
                        beauty.setEyeEnlarging(eyeEnlarging);
                    }
                    double eyeCircle = data.eyeCircle;
                    if (eyeCircle != beauty.eyeCircle) {
                        beauty.eyeCircle = eyeCircle;
                        beauty.updateParam(eyeCircle, "intensity_eye_circle");
                    }
                    double chin = data.chin;
                    if (chin != beauty.chin) {
                        beauty.setChin(chin);
                    }
                    double forehead = data.forehead;
                    if (forehead != beauty.forehead) {
                        beauty.setForehead(forehead);
                    }
                    double nose = data.nose;
                    if (nose != beauty.nose) {
                        beauty.setNose(nose);
                    }
                    double mouth = data.mouth;
                    if (mouth != beauty.mouth) {
                        beauty.setMouth(mouth);
                    }
                    double canthus = data.canthus;
                    if (canthus != beauty.canthus) {
                        beauty.canthus = canthus;
                        beauty.updateParam(canthus, "intensity_canthus");
                    }
                    double eyeSpace = data.eyeSpace;
                    if (eyeSpace != beauty.eyeSpace) {
                        beauty.eyeSpace = eyeSpace;
                        beauty.updateParam(eyeSpace, "intensity_eye_space");
                    }
                    double eyeRotate = data.eyeRotate;
                    if (eyeRotate != beauty.eyeRotate) {
                        beauty.eyeRotate = eyeRotate;
                        beauty.updateParam(eyeRotate, "intensity_eye_rotate");
                    }
                    double longNose = data.longNose;
                    if (longNose != beauty.longNose) {
                        beauty.longNose = longNose;
                        beauty.updateParam(longNose, "intensity_long_nose");
                    }
                    double philtrum = data.philtrum;
                    if (philtrum != beauty.philtrum) {
                        beauty.philtrum = philtrum;
                        beauty.updateParam(philtrum, "intensity_philtrum");
                    }
                    double smile = data.smile;
                    if (smile != beauty.smile) {
                        beauty.smile = smile;
                        beauty.updateParam(smile, "intensity_smile");
                    }
                    double browHeight = data.browHeight;
                    if (browHeight != beauty.browHeight) {
                        beauty.browHeight = browHeight;
                        beauty.updateParam(browHeight, "intensity_brow_height");
                    }
                    double browSpace = data.browSpace;
                    if (browSpace != beauty.browSpace) {
                        beauty.browSpace = browSpace;
                        beauty.updateParam(browSpace, "intensity_brow_space");
                    }
                    double eyeLid = data.eyeLid;
                    if (eyeLid != beauty.eyeLid) {
                        beauty.eyeLid = eyeLid;
                        beauty.updateParam(eyeLid, "intensity_eye_lid");
                    }
                    double eyeHeight = data.eyeHeight;
                    if (eyeHeight != beauty.eyeHeight) {
                        beauty.eyeHeight = eyeHeight;
                        beauty.updateParam(eyeHeight, "intensity_eye_height");
                    }
                    double browThick = data.browThick;
                    if (browThick != beauty.browThick) {
                        beauty.browThick = browThick;
                        beauty.updateParam(browThick, "intensity_brow_thick");
                    }
                    double lipThick = data.lipThick;
                    if (lipThick != beauty.lipThick) {
                        beauty.lipThick = lipThick;
                        beauty.updateParam(lipThick, "intensity_lip_thick");
                    }
                    double faceThreed = data.faceThreed;
                    if (faceThreed != beauty.faceThreed) {
                        beauty.faceThreed = faceThreed;
                        beauty.updateParam(faceThreed, "face_threed");
                    }
                    // The filter name is compared with equals and called on the saved value, so a
                    // saved object must carry a filter name for this line to run.
                    if (!data.filterName.equals(beauty.filterName)) {
                        beauty.setFilterName(data.filterName);
                    }
                    double filterLevel = data.filterLevel;
                    if (filterLevel != beauty.filterLevel) {
                        beauty.filterLevel = filterLevel;
                        beauty.updateParam(filterLevel, "filter_level");
                    }
                } else {
                    // nothing saved yet: start from the default look
                    beauty.setFilterName("ziran1");
                    // These defaults are separate from defaultBeautyParams; for example
                    // face_shape_level starts at 0.0 here but 1.0 there, so editing one list does
                    // not change the other. Nothing in this branch writes the defaults back to
                    // MMKV.
                    beauty.filterLevel = 0.4;
                    beauty.updateParam(0.4, "filter_level");
                    beauty.blurType = 2;
                    beauty.updateParam(2, "blur_type");
                    beauty.sharpen = 0.2;
                    beauty.updateParam(0.2, "sharpen");
                    beauty.setColorLevel(0.3);
                    beauty.redLevel = 0.3;
                    beauty.updateParam(0.3, "red_level");
                    beauty.blurLevel = 4.2;
                    beauty.updateParam(4.2, "blur_level");
                    beauty.faceShapeLevel = 0.0;
                    beauty.updateParam(0.0, "face_shape_level");
                    beauty.setEyeEnlarging(0.0);
                    beauty.cheekV = 0.0;
                    beauty.updateParam(0.0, "cheek_v");
                    beauty.setNose(0.0);
                    beauty.setForehead(0.5);
                    beauty.setMouth(0.5);
                    beauty.setChin(0.5);
                }
                // index 0 marks a fully built beauty holder, unlike the -1 left by other kinds.
                this.config = beauty;
                this.index = 0;
                // Each key maps to an accessor bound to the same beauty object plus an index.
                // BeautySetter and ShapeSetter number their indexes separately, so the pair of
                // class and index, not the index alone, selects the parameter: BeautySetter 0 is
                // color_level while ShapeSetter 0 is cheek_circle.
                AbstractMap setters = new SdkHandle(7);
                setters.put("color_level", new BeautySetter(beauty, 0));
                setters.put("blur_level", new BeautySetter(beauty, 2));
                setters.put("red_level", new BeautySetter(beauty, 14));
                setters.put("sharpen", new BeautySetter(beauty, 23));
                setters.put("eye_bright", new BeautySetter(beauty, 24));
                setters.put("tooth_whiten", new BeautySetter(beauty, 25));
                setters.put("remove_pouch_strength", new BeautySetter(beauty, 26));
                setters.put("remove_nasolabial_folds_strength", new BeautySetter(beauty, 27));
                setters.put("face_shape_level", new BeautySetter(beauty, 28));
                setters.put("cheek_thinning", new BeautySetter(beauty, 29));
                setters.put("cheek_v", new BeautySetter(beauty, 11));
                setters.put("cheek_long", new BeautySetter(beauty, 22));
                setters.put("cheek_circle", new ShapeSetter(beauty, 0));
                setters.put("cheek_narrow", new ShapeSetter(beauty, 1));
                setters.put("cheek_short", new ShapeSetter(beauty, 2));
                setters.put("cheek_small", new ShapeSetter(beauty, 3));
                setters.put("intensity_cheekbones", new ShapeSetter(beauty, 4));
                setters.put("intensity_lower_jaw", new ShapeSetter(beauty, 5));
                setters.put("eye_enlarging", new ShapeSetter(beauty, 6));
                setters.put("intensity_eye_circle", new BeautySetter(beauty, 1));
                setters.put("intensity_brow_height", new BeautySetter(beauty, 3));
                setters.put("intensity_brow_space", new BeautySetter(beauty, 4));
                setters.put("intensity_eye_lid", new BeautySetter(beauty, 5));
                setters.put("intensity_eye_height", new BeautySetter(beauty, 6));
                setters.put("intensity_brow_thick", new BeautySetter(beauty, 7));
                setters.put("intensity_lip_thick", new BeautySetter(beauty, 8));
                setters.put("face_threed", new BeautySetter(beauty, 9));
                setters.put("intensity_chin", new BeautySetter(beauty, 10));
                setters.put("intensity_forehead", new BeautySetter(beauty, 12));
                setters.put("intensity_nose", new BeautySetter(beauty, 13));
                setters.put("intensity_mouth", new BeautySetter(beauty, 15));
                setters.put("intensity_canthus", new BeautySetter(beauty, 16));
                setters.put("intensity_eye_space", new BeautySetter(beauty, 17));
                setters.put("intensity_eye_rotate", new BeautySetter(beauty, 18));
                setters.put("intensity_long_nose", new BeautySetter(beauty, 19));
                setters.put("intensity_philtrum", new BeautySetter(beauty, 20));
                setters.put("intensity_smile", new BeautySetter(beauty, 21));
                this.params = setters;
                // The getter map mirrors the setter map key for key with the matching class family
                // and index, so setParam and getParam on one key touch the same value; a key added
                // to one map must be added to the other with the same index.
                AbstractMap getters = new SdkHandle(8);
                getters.put("color_level", new BeautyGetter(beauty, 0));
                getters.put("blur_level", new BeautyGetter(beauty, 2));
                getters.put("red_level", new BeautyGetter(beauty, 14));
                getters.put("sharpen", new BeautyGetter(beauty, 23));
                getters.put("eye_bright", new BeautyGetter(beauty, 24));
                getters.put("tooth_whiten", new BeautyGetter(beauty, 25));
                getters.put("remove_pouch_strength", new BeautyGetter(beauty, 26));
                getters.put("remove_nasolabial_folds_strength", new BeautyGetter(beauty, 27));
                getters.put("face_shape_level", new BeautyGetter(beauty, 28));
                getters.put("cheek_thinning", new BeautyGetter(beauty, 29));
                getters.put("cheek_v", new BeautyGetter(beauty, 11));
                getters.put("cheek_long", new BeautyGetter(beauty, 22));
                getters.put("cheek_circle", new ShapeGetter(beauty, 0));
                getters.put("cheek_narrow", new ShapeGetter(beauty, 1));
                getters.put("cheek_short", new ShapeGetter(beauty, 2));
                getters.put("cheek_small", new ShapeGetter(beauty, 3));
                getters.put("intensity_cheekbones", new ShapeGetter(beauty, 4));
                getters.put("intensity_lower_jaw", new ShapeGetter(beauty, 5));
                getters.put("eye_enlarging", new ShapeGetter(beauty, 6));
                getters.put("intensity_eye_circle", new BeautyGetter(beauty, 1));
                getters.put("intensity_brow_height", new BeautyGetter(beauty, 3));
                getters.put("intensity_brow_space", new BeautyGetter(beauty, 4));
                getters.put("intensity_eye_lid", new BeautyGetter(beauty, 5));
                getters.put("intensity_eye_height", new BeautyGetter(beauty, 6));
                getters.put("intensity_brow_thick", new BeautyGetter(beauty, 7));
                getters.put("intensity_lip_thick", new BeautyGetter(beauty, 8));
                getters.put("face_threed", new BeautyGetter(beauty, 9));
                getters.put("intensity_chin", new BeautyGetter(beauty, 10));
                getters.put("intensity_forehead", new BeautyGetter(beauty, 12));
                getters.put("intensity_nose", new BeautyGetter(beauty, 13));
                getters.put("intensity_mouth", new BeautyGetter(beauty, 15));
                getters.put("intensity_canthus", new BeautyGetter(beauty, 16));
                getters.put("intensity_eye_space", new BeautyGetter(beauty, 17));
                getters.put("intensity_eye_rotate", new BeautyGetter(beauty, 18));
                getters.put("intensity_long_nose", new BeautyGetter(beauty, 19));
                getters.put("intensity_philtrum", new BeautyGetter(beauty, 20));
                getters.put("intensity_smile", new BeautyGetter(beauty, 21));
                this.decoder = getters;
                return;
            }
            default:
                // With no beauty state built, index -1 is the only marker that this holder was
                // made for an unsupported kind.
                this.index = -1;
                return;
        }
    }

    /**
     * Migration role: index takes the callback's version, params keeps the identity hash later
     * written by createMasterTable, and decoder keeps the legacy hash.
     */
    public RenderHolder(androidx.room.c_2 database, t_2 callback, String identityHash, String legacyHash) {
        super();
        this.index = callback.version;
        this.database = database;
        this.config = callback;
        this.params = identityHash;
        this.decoder = legacyHash;
    }

    /**
     * Parses one section from reader, builds a reader for each listed stream through the adapter's
     * factory, registers them under their sequence values, and tells the output when all expected
     * sections have arrived.
     */
    @Override
    public void readPacket(BitSource reader) {
        // Sections whose first byte is not 2 are ignored without touching the adapter.
        if (reader.readUnsignedByte() != 2) {
            return;
        }

        // All cross-section state (mode, adjusters, pending count, known track ids, readers,
        // output) lives on the adapter in decoder, so this holder keeps only per-call scratch
        // data.
        BaseCallListenerAdapter adapter = (BaseCallListenerAdapter) this.decoder;
        int mode = adapter.mode;
        List adjusters = adapter.adjusters;
        SettingItemClickListener adjuster;
        // Outside modes 1 and 2, and unless only one section is still pending, each section gets a
        // new adjuster that copies the base timestamp of the first one and is appended to the
        // adapter's list; otherwise the first adjuster is shared.
        if (mode != 1 && mode != 2 && adapter.pendingCount != 1) {
            adjuster = new SettingItemClickListener(((SettingItemClickListener) adjusters.get(0)).getBaseTimestamp());
            adjusters.add(adjuster);
        } else {
            adjuster = (SettingItemClickListener) adjusters.get(0);
        }
        // the section syntax indicator must be set
        if ((reader.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        reader.skipBytes(1);
        // One byte is skipped, the next 16 bits become seq, and 3 more bytes are skipped; seq is
        // later passed as the first argument of every CallSessionInfo built here.
        int seq = reader.readUnsignedShort();
        reader.skipBytes(3);

        // The BitReader is reused as a scratch buffer: each field group is copied into its data
        // array and the position reset to 0 before reading bits.
        BitReader bits = (BitReader) this.database;
        reader.readBytes(0, 2, bits.data);
        bits.setPosition(0);
        bits.skipBits(3);
        // Two bytes give 16 bits; the top 3 are skipped and the remaining 13 are stored as pcrPid,
        // so the value ranges from 0 to 8191.
        adapter.pcrPid = bits.readBits(13);

        reader.readBytes(0, 2, bits.data);
        bits.setPosition(0);
        bits.skipBits(4);
        // The low 12 bits of the next two bytes give a byte count to skip. For bytes 0xF0 0x06,
        // skipping 4 bits leaves 0x006, so 6 bytes are skipped.
        reader.skipBytes(bits.readBits(12));

        ReaderFactory rtpExtensionFactory = adapter.factory;
        // In mode 2 one reader of type 21 is made with an empty descriptor the first time only and
        // kept on the adapter, so every later type-21 entry reuses it instead of getting its own
        // reader.
        if (mode == 2 && adapter.sharedReader == null) {
            CallSessionInfo2 sharedReader = rtpExtensionFactory.createReader(21, new ImageDecodeHelper(21, null, null, ByteArrays.EMPTY));
            adapter.sharedReader = sharedReader;
            if (sharedReader != null) {
                sharedReader.init(adjuster, adapter.output, new CallSessionInfo(seq, 21, 8192));
            }
        }
        // Both per-section tables are cleared so entries from the previous section cannot leak
        // into this one; they are filled together below and must stay in step.
        SparseArray<CallSessionInfo2> connections = (SparseArray<CallSessionInfo2>) this.config;
        connections.clear();
        SparseIntArray subSequenceNumbers = (SparseIntArray) this.params;
        subSequenceNumbers.clear();
        SparseBooleanArray trackIds = adapter.trackIds;
        // payloadLength starts at the bytes left after the header and shrinks by each entry's
        // size; the loop ends when it reaches zero or below.
        for (int payloadLength = reader.bytesLeft(); payloadLength > 0;) {
            // Each entry starts with 5 bytes (40 bits): 8 bits version, 3 skipped, 13 bits
            // sequence, 4 skipped, and 12 bits dataLength, the size of the descriptor block that
            // follows.
            reader.readBytes(0, 5, bits.data);
            bits.setPosition(0);
            int version = bits.readBits(8);
            bits.skipBits(3);
            int sequence = bits.readBits(13);
            bits.skipBits(4);
            int dataLength = bits.readBits(12);
            int dataStart = reader.position;
            int dataLimit = dataStart + dataLength;
            List attributes = null;
            String name = null;
            int rtpExtensionType = -1;
            // Descriptors are walked as tag, length and body until dataLimit; the last matching
            // descriptor decides rtpExtensionType, which stays -1 if none matches.
            while (reader.position < dataLimit) {
                int descriptorTag = reader.readUnsignedByte();
                int descriptorLength = reader.readUnsignedByte();
                int nextOffset = reader.position + descriptorLength;
                // A descriptor whose stated length runs past the entry's block ends the walk; the
                // setPosition below still moves to the block's end.
                if (nextOffset > dataLimit) {
                    break;
                }
                if (descriptorTag == 5) {
                    // four-byte format identifier
                    long streamType = reader.readUnsignedInt();
                    // Only these four identifiers set a type; any other value leaves
                    // rtpExtensionType as it was before this descriptor.
                    if (streamType == 1094921523L) {
                        rtpExtensionType = 129;
                    } else if (streamType == 1161904947L) {
                        rtpExtensionType = 135;
                    } else if (streamType == 1094921524L) {
                        rtpExtensionType = 172;
                    } else if (streamType == 1212503619L) {
                        rtpExtensionType = 36;
                    }
                } else if (descriptorTag == 0x6a) {
                    rtpExtensionType = 129;
                } else if (descriptorTag == 0x7a) {
                    rtpExtensionType = 135;
                } else if (descriptorTag == 0x7f) {
                    // This tag is recognized only when its first body byte matches; the skip below
                    // consumes the rest.
                    if (reader.readUnsignedByte() == 0x15) {
                        rtpExtensionType = 172;
                    }
                } else if (descriptorTag == 0x7B) {
                    rtpExtensionType = 138;
                } else if (descriptorTag == 0xa) {
                    // The name is the first three characters of the body, decoded with
                    // TextCharsets.DEFAULT and trimmed.
                    name = reader.readString(3, TextCharsets.DEFAULT).trim();
                } else if (descriptorTag == 0x59) {
                    attributes = new ArrayList();
                    // Entries are 8 bytes each: 3 characters of key, one ignored byte, and 4 value
                    // bytes. A descriptor length of 16 therefore yields two entries.
                    while (reader.position < nextOffset) {
                        String key = reader.readString(3, TextCharsets.DEFAULT).trim();
                        reader.readUnsignedByte();
                        byte[] valueBytes = new byte[4];
                        reader.readBytes(0, 4, valueBytes);
                        attributes.add(new PopupMenuHolder(key, valueBytes));
                    }
                    rtpExtensionType = 89;
                } else if (descriptorTag == 0x6f) {
                    rtpExtensionType = 257;
                }
                // Whatever a tag handler consumed, the reader is moved to the descriptor's end, so
                // partly read or unknown tags never shift the next descriptor.
                reader.skipBytes(nextOffset - reader.position);
            }
            // Resets to the block's end even when the walk stopped early on an overlong
            // descriptor.
            reader.setPosition(dataLimit);

            // The raw descriptor block is copied, so the helper does not depend on later changes
            // to reader's buffer.
            ImageDecodeHelper esInfo = new ImageDecodeHelper(rtpExtensionType, name, attributes, Arrays.copyOfRange(reader.data, dataStart, dataLimit));
            // For versions 5 and 6 the type found in the descriptors takes over, which can be -1
            // if none matched.
            if (version == 6 || version == 5) {
                version = rtpExtensionType;
            }
            // Each entry costs its 5 header bytes plus its block. With blocks of 6 and 0 bytes,
            // two entries consume 16 bytes.
            payloadLength -= dataLength + 5;
            int trackId;
            // Mode 2 keys tracks by type, so one reader per type; other modes key them by the
            // 13-bit sequence.
            if (mode == 2) {
                trackId = version;
            } else {
                trackId = sequence;
            }
            // Tracks already registered by an earlier section are skipped, so a repeated section
            // does not create duplicate readers.
            if (!trackIds.get(trackId)) {
                CallSessionInfo2 callSessionInfo2;
                if (mode == 2 && version == 0x15) {
                    callSessionInfo2 = adapter.sharedReader;
                } else {
                    callSessionInfo2 = rtpExtensionFactory.createReader(version, esInfo);
                }
                // In mode 2 the lowest sequence per type wins; 8192 as the absent default is above
                // every 13-bit value, so the first entry always lands. With sequences 300 then 256
                // for one type, 256 replaces 300, while 256 then 300 keeps 256. Other modes let
                // later duplicates overwrite.
                if (mode != 2 || sequence < subSequenceNumbers.get(trackId, 8192)) {
                    subSequenceNumbers.put(trackId, sequence);
                    connections.put(trackId, callSessionInfo2);
                }
            }
        }

        int size = subSequenceNumbers.size();
        SparseArray readers = adapter.readers;
        for (int j = 0; j < size; ++j) {
            // Keys are track ids and values are sequences, despite the variable names; the
            // sequence is what readers and trackPids are keyed by.
            int subSequenceNumber = subSequenceNumbers.keyAt(j);
            int pid = subSequenceNumbers.valueAt(j);
            trackIds.put(subSequenceNumber, true);
            adapter.trackPids.put(pid, true);
            // Index j in connections lines up with index j in subSequenceNumbers only because both
            // arrays were cleared together and always put with the same keys. A null reader still
            // marks the track as known.
            CallSessionInfo2 connection = connections.valueAt(j);
            if (connection != null) {
                // The shared reader was already initialized with track id 21 when it was created,
                // so it is registered but not initialized again.
                if (connection != adapter.sharedReader) {
                    connection.init(adjuster, adapter.output, new CallSessionInfo(seq, subSequenceNumber, 8192));
                }
                readers.put(pid, connection);
            }
        }
        // Mode 2 ends tracks once for the whole stream and clears the pending count; later
        // sections add readers but never call endTracks again.
        if (mode == 2) {
            if (!adapter.tracksEnded) {
                adapter.output.endTracks();
                adapter.pendingCount = 0;
                adapter.tracksEnded = true;
            }
            return;
        }
        // The reader stored under index is dropped after each section in the other modes.
        readers.remove(this.index);
        int remaining;
        // Mode 1 finishes after one section; otherwise each section counts down the pending
        // sections, and endTracks runs when the count reaches zero. With pendingCount 3, the third
        // section brings it to 0 and ends tracks.
        if (mode == 1) {
            remaining = 0;
        } else {
            remaining = adapter.pendingCount - 1;
        }
        adapter.pendingCount = remaining;
        if (remaining == 0) {
            adapter.output.endTracks();
            adapter.tracksEnded = true;
        }
    }

    @Override
    public void onEvent(SettingItemClickListener adjuster, TrackSink output, CallSessionInfo sessionInfo) {

    }

    /**
     * Looks up the attribute in the program whose id is in index and enables its array. For a name
     * that is not active, GL returns -1, which is also what this method returns, and enabling that
     * index raises a GL error that checkGlError sees.
     */
    public int enableAttrib(String attribName) {
        int program = this.index;
        int handle = GLES20.glGetAttribLocation(program, attribName);
        GLES20.glEnableVertexAttribArray(handle);
        Log2.checkGlError();
        return handle;
    }

    /**
     * GL role: both shaders are compiled and attached, the program is linked and made current, and
     * every active attribute and uniform is recorded both by position and by name.
     */
    public RenderHolder(String vertexShaderSource, String fragmentShaderSource) {
        this.index = GLES20.glCreateProgram();
        Log2.checkGlError();
        compileShader(this.index, GLES20.GL_VERTEX_SHADER, vertexShaderSource);
        compileShader(this.index, GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
        GLES20.glLinkProgram(this.index);
        int[] linkStatus = new int[] {GLES20.GL_FALSE};
        GLES20.glGetProgramiv(this.index, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // A link failure is only logged; construction continues and glUseProgram runs on the
        // unlinked program.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log2.logError("GlUtil", "Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(this.index));
        }
        GLES20.glUseProgram(this.index);
        this.params = new HashMap();
        int[] attrCount = new int[1];
        GLES20.glGetProgramiv(this.index, GLES20.GL_ACTIVE_ATTRIBUTES, attrCount, 0);
        // The attribute array is sized by the active count, so position i matches the index i
        // passed to glGetActiveAttrib.
        this.database = new OptionsFilterManager[attrCount[0]];
        for (int i = 0; i < attrCount[0]; i++) {
            int programId = this.index;
            int[] attrNameSize = new int[1];
            // The maximum name length includes the terminating zero byte, so the buffer fits the
            // longest active name.
            GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, attrNameSize, 0);
            int attrNameLength = attrNameSize[0];
            final byte[] attrNameContent = new byte[attrNameLength];
            GLES20.glGetActiveAttrib(programId, i, attrNameLength, new int[1], 0, new int[1], 0, new int[1], 0, attrNameContent, 0);
            int length = attrNameContent.length;
            // the name ends at the first zero byte
            for (int pos = 0; pos < length; pos++) {
                if (attrNameContent[pos] == 0) {
                    attrNameLength = pos;
                    break;
                }
            }
            // With a 16-byte buffer holding "aPosition" followed by zeros, the first zero is at 9,
            // so the string has 9 characters; without the scan the trailing zeros would become
            // part of the name.
            final String attrName = new String(attrNameContent, 0, attrNameLength);
            GLES20.glGetAttribLocation(programId, attrName);
            // The same object is stored in the array and in the name map, so a change through
            // either lookup is seen by both.
            OptionsFilterManager activeAttribute = new OptionsFilterManager(16);
            ((OptionsFilterManager[]) this.database)[i] = activeAttribute;
            ((HashMap) this.params).put(attrName, activeAttribute);
        }
        this.decoder = new HashMap();
        int[] uniformCount = new int[1];
        GLES20.glGetProgramiv(this.index, GLES20.GL_ACTIVE_UNIFORMS, uniformCount, 0);
        this.config = new IdentifierAdapter[uniformCount[0]];
        for (int i = 0; i < uniformCount[0]; i++) {
            int[] numAttribs = new int[1];
            GLES20.glGetProgramiv(this.index, GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH, numAttribs, 0);
            int[] uniformType = new int[1];
            final byte[] attrNameContent = new byte[numAttribs[0]];
            GLES20.glGetActiveUniform(this.index, i, numAttribs[0], new int[1], 0, new int[1], 0, uniformType, 0, attrNameContent, 0);
            int length = attrNameContent.length;
            for (int pos = 0; pos < length; pos++) {
                if (attrNameContent[pos] == 0) {
                    // numAttribs is reused: it first holds the maximum name length and is then cut
                    // down to the actual name length.
                    numAttribs[0] = pos;
                    break;
                }
            }
            final String attrName = new String(attrNameContent, 0, numAttribs[0]);
            GLES20.glGetUniformLocation(this.index, attrName);
            IdentifierAdapter activeUniform = new IdentifierAdapter(16);
            ((IdentifierAdapter[]) this.config)[i] = activeUniform;
            ((HashMap) this.decoder).put(attrName, activeUniform);
        }
        Log2.checkGlError();
    }

    /**
     * Compiles one shader and attaches it to programId; a compile failure is logged together with
     * the source but not thrown, so linking reports the final result.
     */
    public static void compileShader(int programId, int shaderType, String shaderSource) {
        int shader = GLES20.glCreateShader(shaderType);

        GLES20.glShaderSource(shader, shaderSource);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[] {GLES20.GL_FALSE};
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        if (compileStatus[0] != GLES20.GL_TRUE) {
            Log2.logError("GlUtil", GLES20.glGetShaderInfoLog(shader) + ", source: " + shaderSource);
        }
        GLES20.glAttachShader(programId, shader);
        // Deleting right after attaching only flags the shader; GL keeps it alive while it is
        // attached, so the program owns it from here.
        GLES20.glDeleteShader(shader);
        Log2.checkGlError();
    }

    /**
     * Reads through the getter map in decoder; an unknown key returns 0.0 instead of failing, so a
     * misspelled key reads as zero.
     */
    public double getParam(String key) {
        SdkHandle sdkHandle = (SdkHandle) this.decoder;
        if (sdkHandle.containsKey(key)) {
            return ((ValueGetter) sdkHandle.get(key)).getValue();
        }
        return 0.0;
    }

    /**
     * True only for a decoder that exists and has not been recycled; only holders from
     * createFromUri keep a BitmapRegionDecoder in decoder.
     */
    public boolean isValid() {
        BitmapRegionDecoder regionDecoder = (BitmapRegionDecoder) this.decoder;
        return regionDecoder != null && !regionDecoder.isRecycled();
    }

    /**
     * Finds a chain of migrations from startVersion to endVersion and runs it between the
     * callback's pre- and post-migrate hooks; if no chain exists, all tables are dropped and
     * recreated, or an IllegalStateException is thrown.
     */
    public void migrate(SqlConnection connection, int startVersion, int endVersion) {
        boolean migrated = false;
        androidx.room.c_2 dbObject = (androidx.room.c_2) this.database;
        t_2 callback = (t_2) this.config;
        if (dbObject != null) {
            r_2 schemaInvalidator = dbObject.d;
            List<SchemaMigration> migrations;

            if (startVersion != endVersion) {
                // The direction decides both the loop condition and the key order searched at each
                // step.
                boolean upgrade = endVersion > startVersion;
                List<SchemaMigration> migrationsFound = new ArrayList<SchemaMigration>();
                int startVersion1 = startVersion;

                // Each pass looks up the migrations that leave the current version, keyed in a
                // TreeMap by target version, and jumps to the chosen target.
                while (upgrade ? startVersion1 < endVersion : startVersion1 > endVersion) {
                    TreeMap targetVersions =
                            (TreeMap) schemaInvalidator.a.get(startVersion1);
                    boolean found = false;
                    if (targetVersions != null) {
                        // Upgrades scan targets from high to low so each step goes as far as
                        // allowed. From 1 to 4 with migrations 1→2, 1→3 and 3→4, version 1 picks 3
                        // and then 3 picks 4, giving two steps. Downgrades scan from low to high.
                        Iterator keys = (upgrade ?
                                targetVersions.descendingKeySet() : targetVersions.keySet()).iterator();
                        while (keys.hasNext()) {
                            Integer targetVersion = (Integer) keys.next();
                            int nextVersion = targetVersion;
                            // A target must lie strictly past the current version and not beyond
                            // endVersion, so the walk never overshoots and always moves forward.
                            if (upgrade ? nextVersion <= endVersion && nextVersion > startVersion1
                                    : nextVersion >= endVersion && nextVersion < startVersion1) {
                                migrationsFound.add((SchemaMigration) targetVersions.get(targetVersion));
                                startVersion1 = nextVersion;
                                found = true;
                                break;
                            }
                        }
                    }
                    // One gap anywhere makes the whole chain null, so no partial migration is run.
                    if (!found) {
                        migrationsFound = null;
                        break;
                    }
                }

                migrations = migrationsFound;
            } else {
                // Equal versions give an empty chain, so the hooks, schema check and master table
                // write still run with no migrations.
                migrations = Collections.emptyList();
            }

            if (migrations != null) {
                // Order matters: the pre-migrate hook, every migration in chain order, schema
                // validation, the post-migrate hook, and only then the identity hash row.
                callback.onPreMigrate(connection);
                for (SchemaMigration migration : migrations) {
                    migration.migrate(connection);
                }

                androidx.room.u validation = callback.onValidateSchema(connection);
                // A failed schema check throws before onPostMigrate and before the master table is
                // written, so no new identity hash is recorded.
                if (!validation.a) {
                    throw new IllegalStateException("Migration didn\'t properly handle: " +  validation.b);
                }
                callback.onPostMigrate(connection);
                createMasterTable(connection);
                migrated = true;
            }
        }

        if (!migrated) {
            androidx.room.c_2 db = (androidx.room.c_2) this.database;
            // Recreation depends on the database object: with a null database, or when its flags
            // don't allow it, the method throws instead. One flag is consulted only for
            // downgrades.
            boolean canRecreate = db != null && (startVersion > endVersion && db.m || !db.l);

            if (canRecreate) {
                callback.dropAllTables(connection);
                callback.createAllTables(connection);
            } else {
                throw new IllegalStateException(WindowUtils.buildMessage(startVersion, endVersion,
                        "A migration from ", " to "," was required but not found. Please provide the " + "necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) " + "or allow for " + "destructive migrations via one of the RoomDatabase.Builder" + ".fallbackToDestructiveMigration* methods."));
            }
        }
    }

    /**
     * Creates the table if needed and writes the identity hash from params into the row with id
     * 42; INSERT OR REPLACE overwrites that row on every call instead of adding rows.
     */
    public void createMasterTable(SqlConnection connection) {
        connection.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        connection.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + (String) this.params + "')");
    }

    /**
     * Recycles at most once: decoder is set to null afterwards, so a second call finds nothing and
     * does nothing.
     */
    public void recycle2() {
        if ((BitmapRegionDecoder)this.decoder != null && this.isValid()) {
            ((BitmapRegionDecoder)this.decoder).recycle();
            this.decoder = null;
        }
    }

    /**
     * Builds an image holder for uriString: config gets the URI, database the size after rotation,
     * params the format, index the EXIF orientation, and decoder an open BitmapRegionDecoder that
     * the caller releases with recycle2.
     */
    public static RenderHolder createFromUri(Context context, String uriString, boolean letOffset) throws IOException {
        UriHandler fetcher = UriHandler.find(Sketch.b(context), uriString);
        // A URI whose scheme no handler accepts is rejected with IllegalArgumentException, and a
        // data source failure is wrapped the same way with the cause kept.
        if (fetcher == null) {
            throw new IllegalArgumentException(m_2.n("Unknown scheme uri. ", uriString));
        } else {
            ImageSource imageSource;
            try {
                imageSource = fetcher.createDataSource(context, uriString, null);
            } catch (DataSourceException e) {
                throw new IllegalArgumentException(m_2.n("Can not be generated DataSource. " + " ", uriString), e);
            }
            BitmapFactory.Options optionsKeyAttached = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
            // pixels.
            optionsKeyAttached.inJustDecodeBounds = true;
            BitmapUtils.decodeFromSource(imageSource, optionsKeyAttached);
            Point imageSize = new Point(optionsKeyAttached.outWidth, optionsKeyAttached.outHeight);
            OrientationCorrector corrector = (OrientationCorrector) Sketch.b(context).a.s;
            int exifOrientation = 0;
            // When letOffset is true the orientation is not read, stays 0 and the size is used as
            // decoded.
            if (!letOffset) {
                exifOrientation = OrientationCorrector.readOrientation(optionsKeyAttached.outMimeType, imageSource);
            }

            // swap the reported size for rotated images
            if (exifOrientation != ExifInterface.ORIENTATION_UNDEFINED && exifOrientation != ExifInterface.ORIENTATION_NORMAL) {
                // The bounds are mapped through the orientation matrix and the result's width and
                // height are taken; for a quarter turn, 4000×3000 becomes 3000×4000.
                Matrix matrix = new Matrix();
                OrientationCorrector.applyOrientation(matrix, exifOrientation);
                RectF oldRect = new RectF(0.0F, 0.0F, imageSize.x, imageSize.y);
                matrix.mapRect(oldRect);
                imageSize.x = (int)oldRect.width();
                imageSize.y = (int)oldRect.height();
            }
            // A fresh stream from the source feeds the region decoder, and it is closed in finally
            // even when newInstance throws.
            InputStream stream = null;
            BitmapRegionDecoder decoder;
            try {
                stream = imageSource.getInputStream();
                decoder = BitmapRegionDecoder.newInstance(stream, false);
            } finally {
                IoUtils.closeQuietly(stream);
            }
            ImageFormat mimeType = ImageFormat.fromMimeType(optionsKeyAttached.outMimeType);
            // The empty constructor leaves every field unset, so all five are assigned here before
            // the holder is returned.
            RenderHolder holder = new RenderHolder();
            holder.config = uriString;
            holder.database = imageSize;
            holder.params = mimeType;
            holder.index = exifOrientation;
            holder.decoder = decoder;
            return holder;
        }
    }

    public static void deleteDatabase(String databaseFilePath) {
        // The in-memory name and blank paths are skipped, since neither names a file on disk.
        if (!databaseFilePath.equalsIgnoreCase(":memory:") && databaseFilePath.trim().length() != 0) {
            Log.w("SupportSQLite", "deleting the database file: ".concat(databaseFilePath));

            // Any failure to delete is logged and swallowed, so callers never see an exception
            // from here.
            try {
                SQLiteDatabase.deleteDatabase(new File(databaseFilePath));
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
            }
        }
    }

    /**
     * Writes through the setter map in params; an unknown key is ignored without any signal, so a
     * misspelled key silently changes nothing.
     */
    public void setParam(String key, double value) {
        SdkHandle sdkHandle = (SdkHandle) this.params;
        if (sdkHandle.containsKey(key)) {
            ((ValueSetter) sdkHandle.get(key)).setValue(value);
        }
    }

    /**
     * Returns a new map on each call holding the same 37 keys as the kind-6 setter and getter
     * maps, each with a ParamRange of three numbers; callers may change the returned map without
     * affecting later calls.
     */
    public static HashMap defaultBeautyParams() {
        String bundlePath = BundlePaths.FACE_BEAUTY;
        HashMap params = new HashMap();
        params.put("color_level", new ParamRange(0.3, 0.0, 1.0));
        params.put("blur_level", new ParamRange(4.2, 0.0, 6.0));
        params.put("red_level", new ParamRange(0.3, 0.0, 1.0));
        params.put("sharpen", new ParamRange(0.2, 0.0, 1.0));
        params.put("eye_bright", new ParamRange(0.0, 0.0, 1.0));
        params.put("tooth_whiten", new ParamRange(0.0, 0.0, 1.0));
        params.put("remove_pouch_strength", new ParamRange(0.0, 0.0, 1.0));
        params.put("remove_nasolabial_folds_strength", new ParamRange(0.0, 0.0, 1.0));
        params.put("face_threed", new ParamRange(0.0, 0.0, 1.0));
        params.put("face_shape_level", new ParamRange(1.0, 0.0, 1.0));
        params.put("cheek_thinning", new ParamRange(0.0, 0.0, 1.0));
        params.put("cheek_long", new ParamRange(0.0, 0.0, 1.0));
        params.put("cheek_circle", new ParamRange(0.0, 0.0, 1.0));
        params.put("cheek_v", new ParamRange(0.5, 0.0, 1.0));
        params.put("cheek_narrow", new ParamRange(0.0, 0.0, 1.0));
        params.put("cheek_short", new ParamRange(0.0, 0.0, 1.0));
        params.put("cheek_small", new ParamRange(0.0, 0.0, 1.0));
        params.put("intensity_cheekbones", new ParamRange(0.0, 0.0, 1.0));
        params.put("intensity_lower_jaw", new ParamRange(0.0, 0.0, 1.0));
        params.put("eye_enlarging", new ParamRange(0.4, 0.0, 1.0));
        params.put("intensity_eye_circle", new ParamRange(0.0, 0.0, 1.0));
        params.put("intensity_chin", new ParamRange(0.3, 0.5, 1.0));
        params.put("intensity_forehead", new ParamRange(0.3, 0.5, 1.0));
        params.put("intensity_nose", new ParamRange(0.5, 0.0, 1.0));
        params.put("intensity_mouth", new ParamRange(0.4, 0.5, 1.0));
        params.put("intensity_canthus", new ParamRange(0.0, 0.0, 1.0));
        params.put("intensity_eye_space", new ParamRange(0.5, 0.5, 1.0));
        params.put("intensity_eye_rotate", new ParamRange(0.5, 0.5, 1.0));
        params.put("intensity_long_nose", new ParamRange(0.5, 0.5, 1.0));
        params.put("intensity_philtrum", new ParamRange(0.5, 0.5, 1.0));
        params.put("intensity_smile", new ParamRange(0.0, 0.0, 1.0));
        params.put("intensity_brow_height", new ParamRange(0.5, 0.5, 1.0));
        params.put("intensity_brow_space", new ParamRange(0.5, 0.5, 1.0));
        params.put("intensity_eye_lid", new ParamRange(0.0, 0.0, 1.0));
        params.put("intensity_eye_height", new ParamRange(0.5, 0.5, 1.0));
        params.put("intensity_brow_thick", new ParamRange(0.5, 0.5, 1.0));
        params.put("intensity_lip_thick", new ParamRange(0.5, 0.5, 1.0));
        return params;
    }

    /**
     * Leaves index at 0 and every object field null; createFromUri fills the fields right after
     * constructing.
     */
    public RenderHolder() {
    }
}
