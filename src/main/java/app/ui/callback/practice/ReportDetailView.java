/*
 * Receives one report record rather than a list, plus LoadingHost's methods.
 */
package app.ui.callback.practice;

import app.ui.loading.LoadingHost;
import com.ixreza.lulu.bean.ReportEntity;

public interface ReportDetailView extends LoadingHost {
    void showReport(ReportEntity.DataBean dataBean);

}
