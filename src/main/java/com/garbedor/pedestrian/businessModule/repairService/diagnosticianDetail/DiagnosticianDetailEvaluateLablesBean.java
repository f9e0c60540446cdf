/*
 * Response body for the technician label-count request: total count, total score and label
 * strings, all carried as strings.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class DiagnosticianDetailEvaluateLablesBean extends BaseRequestBean {
    public Data data;

    public class Data {
        public String totalCount;
        public String totalScore;
        public List<String> labelsCount;
    }
}
