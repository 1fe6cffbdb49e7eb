/* Stand-in for a Huawei location VDR internal (obfuscated name yn_2; HMS Core can't be had here):
 * decides whether a download is supported; here only files with a name and an http(s) URL are. */
package com.huawei.location.vdr.file;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;

public class yn_2 {
    public static boolean a(yn_2 owner, DownLoadFileBean bean) {
        if (bean == null || bean.getFileName() == null || bean.getFileUrl() == null) return false;
        String url = bean.getFileUrl();
        return url.startsWith("http://") || url.startsWith("https://");
    }
}
