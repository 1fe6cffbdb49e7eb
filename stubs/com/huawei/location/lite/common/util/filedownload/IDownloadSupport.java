/* Stand-in for Huawei location lite's IDownloadSupport (HMS Core can't be had here). */
package com.huawei.location.lite.common.util.filedownload;

public interface IDownloadSupport {
    boolean isSupportDownloadFile(DownLoadFileBean bean);
}
