/*
 * Pairs a message with an int item type for a multi-type list adapter. getItemType returns the
 * public itemType field, so changing that field later changes the reported type.
 */
package com.pellato.test.Beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xinbida.wukongim.entity.WKMsg;

public class UIMessageEntity implements MultiItemEntity {

    public WKMsg msg;
    public int itemType;

    public UIMessageEntity(WKMsg msg, int itemType) {
        this.msg = msg;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
