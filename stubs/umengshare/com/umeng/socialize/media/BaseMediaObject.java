// Stand-in for Umeng U-Share: the title, description and thumbnail every shared media takes (no platform is reached to show them).
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
