/*
 * Immutable row for one subject's statistics, built by DashboardViewModel from the statistics
 * reply. The counts stay as the strings the server sent.
 */
package com.example.mcqbank.dashboard;

/**
 * One subject's MCQ counts in Bengali and English.
 */
public class McqStatisticsAttributes {
    private final String subject, benCount, engCount;

    public McqStatisticsAttributes(String subject, String benCount, String engCount) {
        this.subject = subject;
        this.benCount = benCount;
        this.engCount = engCount;
    }

    public String getSubject() { return subject; }
    public String getBenCount() { return benCount; }
    public String getEngCount() { return engCount; }
}
