/* Stand-in for Huawei HMF's OnFailureListener (HMS Core can't be had here). */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
