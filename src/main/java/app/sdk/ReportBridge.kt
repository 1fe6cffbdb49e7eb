/*
 * The device report's view of AppBridge: a bridge built for reporting keeps its report service in
 * the secondary slot, and the last report answer in the companion's lastReportResult (which the
 * report thread fills and SdkHelper.requestReport polls).
 */
package app.sdk

import app.core2.AppBridge
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult

val AppBridge.service: Any?
    get() = secondary

var AppBridge.Companion.result: DataReportResult?
    get() = AppBridge.lastReportResult
    set(value) {
        AppBridge.lastReportResult = value
    }
