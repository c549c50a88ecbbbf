/*
 * Response wrapper whose data holds two card lists, mifare door cards and nfc traffic cards,
 * beside whatever fields BaseResult carries.
 */
package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

import java.util.List;

public class CardListJson extends BaseResult {

    private CardListInfo data;

    public CardListInfo getData() {
        return data;
    }

    public void setData(CardListInfo data) {
        this.data = data;
    }

    public class CardListInfo{
        //门禁卡列表
        public List<DoorCard.Card> mifare;
        //公交卡列表
        public List<TrafficCard.Card> nfc;
    }
}
