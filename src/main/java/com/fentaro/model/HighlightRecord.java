package com.fentaro.model;

/**
 * A row of HighlightAdapter: a title and, below it, a subtitle. RepairCompanyRecord is one.
 */
public interface HighlightRecord {

    String getTitle();

    String getSubtitle();
}
