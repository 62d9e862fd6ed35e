/*
 * Describes a crash report held in one file, plus extra headers that are copied in and handed out
 * read-only. The identifier is the file name and the report name drops its last extension; remove
 * logs the path and then deletes the file.
 */
package app.crashreport;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import logging.CrashLogger;

public class JavaReport implements CrashReport
{
    private final Map<String, String> customHeaders;
    private final File reportFile;
    private final File[] reportFiles;

    public JavaReport(File file) {
        this(file, Collections.emptyMap());
    }

    public JavaReport(File file, Map<String, String> headerMap) {
        reportFile = file;
        reportFiles = new File[] { file };
        // Copied, so later changes to the caller's map do not reach this report.
        customHeaders = new HashMap<>(headerMap);
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        return Collections.unmodifiableMap(customHeaders);
    }

    @Override
    public File[] getReportFiles() {
        return reportFiles;
    }

    @Override
    public String getIdentifier() {
        return getFile().getName();
    }

    @Override
    public String getReportName() {
        String str = getIdentifier();
        // For "crash-1.log" this yields "crash-1"; a name with no dot makes this substring(0, -1),
        // which throws StringIndexOutOfBoundsException.
        return str.substring(0, str.lastIndexOf('.'));
    }

    @Override
    public File getFile() {
        return reportFile;
    }

    @Override
    public CrashReport.ReportType getType() {
        return CrashReport.ReportType.JAVA;
    }

    @Override
    public void remove() {
        CrashLogger.getInstance().log("Removing report at " + reportFile.getPath());
        reportFile.delete();
    }
}
