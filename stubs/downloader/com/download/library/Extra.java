// Stand-in for the Justson Downloader: the extra settings passed with a download (no member is read).
package com.download.library;

public class Extra {
}
