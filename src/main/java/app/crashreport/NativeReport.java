/*
 * Describes a native crash report stored as a directory whose entries are its report files;
 * headers, identifier and single file are all returned as null. remove deletes every listed entry
 * first, then the directory.
 */
package app.crashreport;

import java.io.File;
import java.util.Map;

import logging.CrashLogger;

public class NativeReport implements CrashReport
{
    private final File reportFile;

    public NativeReport(File file) {
        reportFile = file;
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        return null;
    }

    @Override
    public File[] getReportFiles() {
        return reportFile.listFiles();
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public String getReportName() {
        return reportFile.getName();
    }

    @Override
    public File getFile() {
        return null;
    }

    @Override
    public CrashReport.ReportType getType() {
        return CrashReport.ReportType.NATIVE;
    }

    @Override
    public void remove() {
        File[] files = getReportFiles();
        // listFiles returns null when the path is not a listable directory, so the loop then runs
        // zero times.
        for (File file : files != null ? files : new File[0])
        {
            CrashLogger.getInstance().log("Removing native report file at " + file.getPath());
            file.delete();
        }
        CrashLogger.getInstance().log("Removing native report directory at " + reportFile);
        // File.delete fails on a non-empty directory, which is why the entries go first.
        reportFile.delete();
    }
}
