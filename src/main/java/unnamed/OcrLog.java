/*
 * Static logger that sends each message to Android logcat and, when its level passes a second
 * threshold, appends a timestamped line to a file on external storage. The static initializer sets
 * both thresholds and calls init, which derives the per-level enable flags from configuredLevel
 * and opens the append stream. Each logging method prefixes the caller's tag with the current
 * thread name, then hands the file copy to write. write calls init again while no stream is open,
 * and drops the line if the stream is null or has hit an error.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.channels.FileChannel;
import java.util.Date;

public class OcrLog {

    private static final String LOG_TAG = "OCR_SDK";
    static final String LOG_FILE_NAME = "ocr_sdk.log";

    /**
     * Both %tF and %tT read the same Date, giving the date and then the clock time, followed by
     * the level letter, the tag and the message text.
     */
    static final String LOG_FORMAT = "[%tF %tT][%s][%s]%s";
    final static String logTag = "h52";

    /**
     * init sets these from configuredLevel; they are public and not final, so they can be changed
     * directly afterwards.
     */
    public static boolean verboseEnabled;
    public static boolean infoEnabled;
    public static boolean warnEnabled;
    public static boolean errorEnabled;
    static boolean logInitialized = false;
    /**
     * A message passes a threshold when threshold <= its level, so a smaller threshold lets more
     * through: with configuredLevel 2 all four flags are true, while with 8 only warn and error
     * are true.
     */
    static final int LEVEL_VERBOSE = 2;
    static final int LEVEL_INFO = 4;
    static final int LEVEL_WARN = 8;
    static final int LEVEL_ERROR = 16;
    public static final String TAG_VERBOSE = "V";
    public static final String TAG_INFO = "I";
    public static final String TAG_WARN = "W";
    public static final String TAG_ERROR = "E";
    public static final String TAG_DEBUG = "D";
    private static final String BRACKET_OPEN = " [";
    private static final String SEPARATOR = ":";
    private static final String MESSAGE_SEPARATOR = "]: ";

    static PrintStream logStream;

    static int configuredLevel;
    /**
     * At LEVEL_ERROR only e and wtf reach the file; enableFileLog lowers this to LEVEL_VERBOSE so
     * every level is written.
     */
    static int fileLogLevel;

    private static FileChannel lockChannel;

    /**
     * Opens an append channel on the same log file once and caches it; when storage is unmounted
     * it returns null and tries again on the next call.
     */
    private static FileChannel getFileLock() {
        if (lockChannel == null) {
            File sdRootFile = getSDRootFile();
            if (sdRootFile != null) {
                File lockFile = new File(sdRootFile, LOG_FILE_NAME);
                try {
                    lockChannel = new FileOutputStream(lockFile, true).getChannel();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return lockChannel;
    }

    static {
        // The flags set to true here are overwritten by init from configuredLevel.
        configuredLevel = LEVEL_VERBOSE;//Set logLevel here
        fileLogLevel = LEVEL_ERROR;
        verboseEnabled = true;
        infoEnabled = true;
        warnEnabled = true;
        errorEnabled = true;

        init();
    }

    /**
     * Debug output is gated by verboseEnabled, since there is no separate debug flag, and goes to
     * the file with the D letter.
     */
    public static void d(String tag, String message) {
        if (verboseEnabled) {
            // For thread "main" and tag "Cam", the tag becomes "main:Cam" and logcat shows
            // "main:Cam []: msg", because " [" and "]: " are joined with nothing between them.
            tag = getFullTag() + SEPARATOR + tag;
            Log.d(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + message);
            if (fileLogLevel <= LEVEL_VERBOSE) {
                write(TAG_DEBUG, tag, message, null);
            }

        }
    }

    public static void e(String tag, String message) {
        if (errorEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.e(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + message);
            if (fileLogLevel <= LEVEL_ERROR) {
                write(TAG_ERROR, tag, message, null);
            }
        }
    }

    private void enableFileLog() {
        fileLogLevel = LEVEL_VERBOSE;
    }

    private static String getFullTag() {
        Thread currentThread = Thread.currentThread();
        return currentThread.getName();
    }

    public static File getSDRootFile() {
        if (isSdCardAvailable()) {
            return Environment.getExternalStorageDirectory();
        } else {
            return null;
        }
    }

    public static void i(String tag, String message) {
        if (infoEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.i(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + message);
            if (fileLogLevel <= LEVEL_INFO) {
                write(TAG_INFO, tag, message, null);
            }

        }
    }

    /**
     * Synchronized so that concurrent first writes open only one stream; once a stream is open,
     * later calls return at once.
     */
    public static synchronized void init() {
        if (logInitialized) {
            return;
        }

        verboseEnabled = (configuredLevel <= LEVEL_VERBOSE);
        infoEnabled = (configuredLevel <= LEVEL_INFO);
        warnEnabled = (configuredLevel <= LEVEL_WARN);
        errorEnabled = (configuredLevel <= LEVEL_ERROR);

        try {
            File sdRootFile = getSDRootFile();
            if (sdRootFile != null) {
                File logFile = new File(sdRootFile, LOG_FILE_NAME);
                // The return value is ignored; if the file already exists, the stream below still
                // opens it in append mode.
                logFile.createNewFile();

                Log.d(LOG_TAG, logTag + " : Log to file : " + logFile);
                // Closing the previous stream avoids keeping a second handle open when write
                // triggers a reopen after an error.
                if (logStream != null) {
                    logStream.close();
                }
                // Append mode keeps earlier runs' output, and autoflush makes each println reach
                // the file.
                logStream = new PrintStream(new FileOutputStream(logFile, true), true);
                // The flag is set only when storage is present, so with no storage every write
                // retries init.
                logInitialized = true;
            }

            // This runs even without storage, in which case getFileLock returns null.
            lockChannel = getFileLock();
        } catch (Exception e) {
            Log.e(LOG_TAG, "init log stream failed", e);
        }
    }

    public static boolean isSdCardAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static void v(String tag, String message) {
        if (verboseEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.v(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + message);
            if (fileLogLevel <= LEVEL_VERBOSE) {
                write(TAG_VERBOSE, tag, message, null);
            }

        }
    }

    public static void w(String tag, String message) {
        if (warnEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.w(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + message);
            if (fileLogLevel <= LEVEL_WARN) {
                write(TAG_WARN, tag, message, null);
            }

        }
    }

    /**
     * When checkError reports a failure, the flag is reset and the current line is lost; the next
     * call reopens the stream through init.
     */
    private static void write(String level, String tag, String message, Throwable e) {
        if (!logInitialized) {
            init();
        }
        if (logStream == null || logStream.checkError()) {
            logInitialized = false;
            return;
        }

        Date time = new Date();
        // time is passed twice because each %t conversion reads its own argument.
        logStream.printf(LOG_FORMAT, time, time, level, tag, BRACKET_OPEN + MESSAGE_SEPARATOR + message);
        logStream.println();
        // The stack trace follows the message line and is ended with a blank line.
        if (e != null) {
            e.printStackTrace(logStream);
            logStream.println();
        }
    }

    /**
     * wtf uses the error flag and is written to the file with the E letter.
     */
    public static void wtf(String tag, String message) {
        if (errorEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.wtf(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + message);
            if (fileLogLevel <= LEVEL_ERROR) {
                write(TAG_ERROR, tag, message, null);
            }
        }
    }

    public static void d(String tag, String s, Throwable throwable) {
        if (verboseEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.d(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + s, throwable);
            if (fileLogLevel <= LEVEL_VERBOSE) {
                write(TAG_DEBUG, tag, s, throwable);
            }

        }
    }

    public static void e(String tag, String s, Throwable e) {
        if (errorEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.e(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + s, e);
            if (fileLogLevel <= LEVEL_ERROR) {
                write(TAG_ERROR, tag, s, e);
            }
        }
    }

    /**
     * Unlike the other methods, this overload uses its first argument as the logcat tag and puts
     * s1 after the thread name.
     */
    public static void i(String tag, String s1, String s2) {
        if (infoEnabled) {
            String fullTag = getFullTag() + SEPARATOR + s1;
            Log.i(tag, fullTag + BRACKET_OPEN + MESSAGE_SEPARATOR + s2);
            if (fileLogLevel <= LEVEL_INFO) {
                write(TAG_INFO, fullTag, s2, null);
            }
        }
    }

    public static void v(String tag, String s, Throwable throwable) {
        if (verboseEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.v(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + s, throwable);
            if (fileLogLevel <= LEVEL_VERBOSE) {
                write(TAG_VERBOSE, tag, s, throwable);
            }
        }
    }

    public static void w(String tag, String s, Throwable throwable) {
        if (warnEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.w(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + s, throwable);
            if (fileLogLevel <= LEVEL_WARN) {
                write(TAG_WARN, tag, s, throwable);
            }
        }
    }

    public static void wtf(String tag, String s, Throwable throwable) {
        if (errorEnabled) {
            tag = getFullTag() + SEPARATOR + tag;
            Log.wtf(LOG_TAG, tag + BRACKET_OPEN + MESSAGE_SEPARATOR + s, throwable);
            if (fileLogLevel <= LEVEL_ERROR) {
                write(TAG_ERROR, tag, s, throwable);
            }
        }
    }

    /**
     * Builds a separate fullTag instead of reassigning tag, which gives the same output as the
     * other overloads.
     */
    public static void i(String tag, String s, Throwable throwable) {
        if (infoEnabled) {
            String fullTag = getFullTag() + SEPARATOR + tag;
            Log.i(LOG_TAG, fullTag + BRACKET_OPEN + MESSAGE_SEPARATOR + s, throwable);
            if (fileLogLevel <= LEVEL_INFO) {
                write(TAG_INFO, fullTag, s, throwable);
            }
        }
    }
}
