/*
 * Wraps a single HealthDataAnalysisReport in a field of the same name, adding one level of nesting
 * and nothing else.
 */
package com.prisavan.ai.handler.model;

public class HealthDataAnalysisWrapper {

    /**
     * Inside this class, the simple name HealthDataAnalysisReport in an expression resolves to
     * this field rather than to the type, so static members of the type need the qualified name.
     */
    private HealthDataAnalysisReport HealthDataAnalysisReport;

    public HealthDataAnalysisReport getHealthDataAnalysisReport() {
        return HealthDataAnalysisReport;
    }

    public void setHealthDataAnalysisReport(HealthDataAnalysisReport healthDataAnalysisReport) {
        this.HealthDataAnalysisReport = healthDataAnalysisReport;
    }
}
