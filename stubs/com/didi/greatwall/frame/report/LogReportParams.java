// Stand-in for the verification frame's report record (com.didi.greatwall.frame.report.LogReportParams):
// the fields of one reported event, sent as JSON by the log uploader.
package com.didi.greatwall.frame.report;

public class LogReportParams {
    public String greatId;
    public String token;
    public String eventId;
    public String sdkVersion;
    public String clientOS;
    public String appVersion;
    public String model;
    public String userAgent;
    public String ddfp;
    public String brand;
    public String eventDetail;
}
