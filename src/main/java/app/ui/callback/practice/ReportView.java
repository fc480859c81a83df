/*
 * Receives a single Topik report record, not a list, through one callback.
 */
package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.TopikReportEntity;

public interface ReportView extends LoadingHost {
    void showTopikReport(TopikReportEntity.DataDTO data);

}
