/*
 * Holds one key and value string pair together with a crash report, all in final fields.
 */
package app.crashreport;

public class ReportEntry
{
    public final String key;
    public final String value;
    public final CrashReport report;

    public ReportEntry(String key, String value, CrashReport report)
    {
        this.key = key;
        this.value = value;
        this.report = report;
    }
}
