/* Stand-in for OSSConfig (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): where the verification's pictures are uploaded. */
package com.dtf.face.config;

public class OSSConfig {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String BucketName;
    public String FileNamePrefix;
    public String OssEndPoint;
    public boolean useOSSAsPossible;
}
