/* Stand-in for SmartRefreshLayout's DimensionStatus (see RefreshState): where a header or footer
 * height came from. */
package com.scwang.smart.refresh.layout.constant;

public enum DimensionStatus {
    DefaultUnNotify, Default, XmlWrapUnNotify, XmlWrap, XmlExactUnNotify, XmlExact,
    XmlLayoutUnNotify, XmlLayout, CodeExactUnNotify, CodeExact, DeadLockUnNotify, DeadLock
}
