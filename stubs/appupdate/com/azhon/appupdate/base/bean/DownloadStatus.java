// Stand-in for AppUpdate: the state a download reports as it goes.
package com.azhon.appupdate.base.bean;

public abstract class DownloadStatus {
}
