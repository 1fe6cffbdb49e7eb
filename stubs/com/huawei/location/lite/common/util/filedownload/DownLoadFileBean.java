/* Stand-in for Huawei location lite's DownLoadFileBean (HMS Core can't be had here): a file the
 * location kit would download (its name, URL and checksum). */
package com.huawei.location.lite.common.util.filedownload;

public class DownLoadFileBean {
    private String fileName;
    private String fileUrl;
    private String fileSha256;
    private long fileSize;

    public String getFileName() { return fileName; }
    public void setFileName(String v) { fileName = v; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String v) { fileUrl = v; }
    public String getFileSha256() { return fileSha256; }
    public void setFileSha256(String v) { fileSha256 = v; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long v) { fileSize = v; }
}
