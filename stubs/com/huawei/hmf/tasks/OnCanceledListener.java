/* Stand-in for Huawei HMF's OnCanceledListener (HMS Core can't be had here). */
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
