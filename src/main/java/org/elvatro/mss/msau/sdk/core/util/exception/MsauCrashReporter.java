/*
 * Sends crash reports to the reporting server for throwables whose stack traces touch org.elvatro
 * classes. report first filters with isMsauException, then turns the full stack trace into text
 * with getDetailsMessage. createCrashReport wraps that text with device and SDK details, and the
 * report is posted through HttpCaller, whose outcome is only printed to the console. The caller is
 * then held for ten seconds so the asynchronous request can finish, and any failure during
 * reporting is caught and printed rather than thrown.
 */
package org.elvatro.mss.msau.sdk.core.util.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.elvatro.HttpCaller;
import org.elvatro.mss.msau.sdk.android.PlatformInfoProvider;
import org.elvatro.mss.msau.sdk.android.SdkAndroidComponents;
import org.elvatro.mss.msau.sdk.context.SdkContext;
import org.elvatro.mss.msau.sdk.model.domain.PlatformSpec;
import org.elvatro.mss.msau.sdk.network.dto.crash.CrashReport;
import org.elvatro.mss.msau.sdk.network.service.CrashReportingService;

public class MsauCrashReporter {

    /**
     * Depends on SdkContext.instance being an SdkAndroidComponents with a platform info provider.
     * logDate is the current time in epoch milliseconds.
     */
    private CrashReport createCrashReport(String errorLog) {

        PlatformInfoProvider platformInfoProvider =
                (PlatformInfoProvider) ((SdkAndroidComponents) SdkContext.instance)
                        .platformInfoProvider;
        PlatformSpec platformSpec = platformInfoProvider.getSpec();

        CrashReport crashReport = new CrashReport();
        crashReport.setErrorLog(errorLog);
        crashReport.setLogDate(System.currentTimeMillis());
        crashReport.setPlatformType(platformSpec.getPlatformType());
        crashReport.setOsArch(platformSpec.getOsArch());
        crashReport.setDeviceManufacture(platformSpec.getDeviceManufacture());
        crashReport.setDeviceModel(platformSpec.getDeviceModel());
        crashReport.setDeviceId(platformSpec.getDeviceId());
        crashReport.setOsVersion(platformSpec.getOsVersion());
        crashReport.setVersionCode(platformSpec.getSdkVersionCode());
        crashReport.setVersionName(platformSpec.getSdkVersionName());
        crashReport.setBuildType(platformSpec.getSdkBuildType());
        crashReport.setApplicationId(platformSpec.getApplicationId());

        return crashReport;
    }

    private String getDetailsMessage(final Throwable e) {
        final StringWriter result = new StringWriter();
        // printStackTrace writes the trace together with any "Caused by" sections, so the returned
        // text covers the whole cause chain.
        final PrintWriter printWriter = new PrintWriter(result, true);
        e.printStackTrace(printWriter);
        return result.getBuffer().toString();
    }

    /**
     * True if any frame of this throwable or of any cause below it has a class name starting with
     * "org.elvatro".
     */
    public boolean isMsauException(Throwable throwable) {
        // Each level checks its own frames, then recurses into its cause. For example, a
        // RuntimeException with no org.elvatro frames that wraps an IOException raised in an
        // org.elvatro class fails this loop, but the recursive call on its cause returns true.
        for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
            if (stackTraceElement.getClassName().startsWith("org.elvatro"))
                return true;
        }

        if (throwable.getCause() != null)
            return isMsauException(throwable.getCause());

        return false;
    }

    public void report(Throwable throwable) {
        report(throwable, true);
    }

    public void report(Throwable throwable, boolean printStackTrace) {
        try {
            // Throwables from other code are dropped without contacting the server.
            if (!isMsauException(throwable)) return;

            HttpCaller.ServerConfig serverConfig = HttpCaller.ServerConfig.REPORTING_SERVER;
            // With no endpoint configured, the report is skipped without any output.
            if (serverConfig.endpoint != null) {

                String message = getDetailsMessage(throwable);
                CrashReport report = createCrashReport(message);
                HttpCaller httpCaller = new HttpCaller(serverConfig);

                CrashReportingService authService =
                        httpCaller.create(CrashReportingService.class);

                // Results of the call only go to standard output or standard error, and nothing is
                // retried.
                httpCaller.call(authService.reportCrash(report), new HttpCaller.CallbackListener<String>() {
                    @Override
                    public void onCallFailed(Throwable throwable) {
                        System.err.println(throwable.getMessage());
                    }

                    @Override
                    public void onCallHttpError(int statusCode, String errorMessage) {
                        System.err.println(errorMessage);
                    }

                    @Override
                    public void onCallSuccessful(String response) {
                        System.out.println("crash reported");
                    }
                });

                // give the asynchronous report call time to complete
                try {
                    // Blocks the calling thread for the full 10,000 ms even if the call finished
                    // sooner. An interrupt ends the wait early and its trace is printed.
                    Thread.sleep(10 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            // Catching Throwable here means report never throws to its caller, whatever fails
            // while reporting.
            t.printStackTrace();
        }
    }
}
