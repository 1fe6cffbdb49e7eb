/*
 * Process-wide singleton holding shared in-memory state: call views and sessions, user and model
 * objects, lists and small caches. Other classes set and read these directly through its public
 * fields. A few getters read JSON or string sets from the default MMKV store on first use and keep
 * the result in a field. Later calls therefore skip storage, and they keep returning that value
 * even if storage changes afterwards. seenKeys is a memory-only set of keys marked as seen.
 */
package com.dx.ttchat.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView;
import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView;

import com.dx.ttchat.callplus.CallSessionInfo;
import com.dx.ttchat.callplus.CallSessionInfo2;
import com.dx.ttchat.callplus.CallStatusHolder;
import com.dx.ttchat.model.CSUser;
import com.dx.ttchat.model.ChargePack;
import com.dx.ttchat.model.CharmRule;
import com.dx.ttchat.model.DanMuData;
import com.dx.ttchat.model.IntimacyDetail;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.model.MarketVersion;
import com.dx.ttchat.model.SignItem;
import com.dx.ttchat.model.SystemUser;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.VoiceNote;
import com.dx.ttchat.model.VoiceSign;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.model.UiMessage;

import java.lang.reflect.Type;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDataCache {
    public VoiceNote voiceNote;
    public ArrayList voiceNoteList;
    /**
     * 当前语音签名对象
     */
    public VoiceSign voiceSign;

    public Trends trendsCache;
    public User currentUser;
    public CharmRule charmRule;
    public IntimacyDetail intimacyDetail;

    public UiMessage pendingMessage;
    public RCCallPlusRemoteVideoView remoteVideoView;
    public RCCallPlusLocalVideoView localVideoView;

    public CallStatusHolder callPlusListener;

    public CallSessionInfo2 callPlusSession;

    public ChargePack chargePack;
    public ArrayList arrayListCache;
    public ArrayList pendingList;
    public ArrayList recentList;
    public AbstractList dataList;
    public Bitmap cachedBitmap;

    /**
     * 人工客服
     */
    public List<CSUser> csUsers;

    /**
     * 系统消息用户
     */
    public List<SystemUser> systemUsers;

    public DanMuData danMuData;
    public SignItem signItem;
    /** The sign-in rewards the main screen loaded, which the sign-in dialog shows. */
    public List signItems;
    public List charmRrecordList, chargePackList;
    public List listCache;
    public List previewItems;
    /**
     * 打招呼用语
     */
    public String[] chatHellos;
    public TotalData totalData;

    public String cachedText;
    public CallSessionInfo callPlusState;
    public Remind remindChat, remindCall;
    /**
     * Kept only in memory; nothing here writes it to MMKV.
     */
    public HashSet<String> seenKeys;

    /**
     * Holds the lazily created instance. getInstance is synchronized, so concurrent first calls
     * still create a single instance.
     */
    public static AppDataCache instance;

    public AppDataCache() {
    }

    /**
     * 单例
     */
    public synchronized static AppDataCache getInstance() {
        if (instance == null) {
            instance = new AppDataCache();
        }
        return instance;
    }

    /**
     * Returns the cached array when present; otherwise it copies the stored string set, with
     * element order following the set's iteration order. If nothing is stored the field stays
     * null, so each call reads MMKV again until a value exists.
     */
    public String[] getChatHellos() {
        if (chatHellos != null)
            return chatHellos;

        Set<String> str = MMKV.defaultMMKV().decodeStringSet("chat_hellos");
        if (str != null) {
            chatHellos = new String[str.size()];
            int i = 0;
            for (String s : str) {
                chatHellos[i] = s;
                i++;
            }
        }
        return chatHellos;
    }

    /**
     * 获取人工客服数据
     */
    public List<CSUser> getCsUsers() {
        // Missing or empty stored JSON leaves csUsers null and returns null. A non-empty value is
        // parsed once and then reused.
        if (csUsers != null)
            return csUsers;
        String csUsersStr = MMKV.defaultMMKV().decodeString("cs_users");
        if (!TextUtils.isEmpty(csUsersStr)) {
            // The TypeToken keeps the generic type List<User>, so Gson builds User objects instead
            // of generic maps.
            Type type = new TypeToken<List<CSUser>>() {
            }.getType();
            csUsers = new Gson().fromJson(csUsersStr, type);
        }
        return csUsers;
    }

    /**
     * 获取系统消息用户数据
     */
    public List<SystemUser> getSystemUsers() {
        // Same load-once pattern as getCsUsers, reading the system users JSON instead.
        if (systemUsers != null)
            return systemUsers;
        String systemUsersStr = MMKV.defaultMMKV().decodeString("system_users");
        if (!TextUtils.isEmpty(systemUsersStr)) {
            Type type = new TypeToken<List<SystemUser>>() {
            }.getType();
            systemUsers = new Gson().fromJson(systemUsersStr, type);
        }
        return systemUsers;
    }

    public List<MarketVersion> marketVersions;

    /**
     * Same load-once pattern for a stored JSON integer list; it returns null while nothing is
     * stored.
     */
    public List<MarketVersion> getMarketVersions() {
        if (marketVersions != null) {
            return marketVersions;
        }

        String marketVersionsStr = MMKV.defaultMMKV().decodeString("market_versions");
        if (!TextUtils.isEmpty(marketVersionsStr)) {
            Type type = new TypeToken<List<MarketVersion>>() {
            }.getType();
            marketVersions = new Gson().fromJson(marketVersionsStr, type);
        }
        return marketVersions;
    }

    /**
     * Returns false for every key until markSeen has been called; no stored state is consulted.
     */
    public boolean isSeen(String key) {
        return seenKeys != null && seenKeys.contains(key);
    }

    /**
     * Creates the set on first use; adding a key that is already present changes nothing.
     */
    public void markSeen(String key) {
        if (seenKeys == null) {
            seenKeys = new HashSet<>();
        }
        seenKeys.add(key);
    }
}
