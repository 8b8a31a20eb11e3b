// Stand-in for the Justson Downloader: one download job (no member is read).
package com.download.library;

public class DownloadTask extends Extra {
}
