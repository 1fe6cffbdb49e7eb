/* Stand-in for Huawei HMF's OnSuccessListener (HMS Core can't be had here). */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
