/*
 * The device report run off the caller's thread: kind 14 sends the request through the bridge's
 * report service (its secondary slot) and leaves the answer in AppBridge's last report result,
 * where the waiting caller (SdkHelper.requestReport) polls for it. A failed call leaves an
 * unsuccessful result, so the caller stops waiting.
 */
package task;

import app.core2.AppBridge;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class ReportTask implements Runnable {
    private final int kind;
    private final AppBridge bridge;
    private final DataReportRequest request;

    public ReportTask(int kind, AppBridge bridge, DataReportRequest request) {
        this.kind = kind;
        this.bridge = bridge;
        this.request = request;
    }

    @Override
    public void run() {
        if (kind != 14) {
            return;
        }
        DataReportResult result;
        try {
            DataReportService service = (DataReportService) bridge.getSecondary();
            result = service == null ? null : service.reportData(request);
        } catch (RuntimeException e) {
            result = null;
        }
        if (result == null) {
            result = new DataReportResult();
            result.success = false;
            result.resultCode = "";
        }
        AppBridge.Companion.setLastReportResult(result);
    }
}
