/* Stand-in for ZimInitRes (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the service's answer to an init call. */
package com.dtf.face.network.model;

public class ZimInitRes extends ZimResBase {
    /** The answer's result object. */
    public static class ResultObject {
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
        public String BucketName;
        public String FileName;
        public String OssEndPoint;
        public String WishContent;
        public String ControlConfig;
        public String wishControlBiz;
        public String ossConfigBiz;
        /** The sub-code of the answer and its message. */
        public String RetCodeSub;
        public String RetMessageSub;
    }

    public ResultObject resultObject;

    private String get(java.util.function.Function<ResultObject, String> f) {
        return resultObject == null ? null : f.apply(resultObject);
    }

    public String getAccessKeyId() { return get(r -> r.AccessKeyId); }
    public String getAccessKeySecret() { return get(r -> r.AccessKeySecret); }
    public String getSecurityToken() { return get(r -> r.SecurityToken); }
    public String getBucketName() { return get(r -> r.BucketName); }
    public String getFileName() { return get(r -> r.FileName); }
    public String getOssEndPoint() { return get(r -> r.OssEndPoint); }
    public String getWishContent() { return get(r -> r.WishContent); }
    public String getControlConfig() { return get(r -> r.ControlConfig); }

    @Override
    public boolean isValid() {
        return super.isValid() && resultObject != null;
    }
}
