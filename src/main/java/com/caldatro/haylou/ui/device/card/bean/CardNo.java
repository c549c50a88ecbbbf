package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

/**
 * Wraps one string as data (the card number of a city's card); getData returns null until the server sets it.
 */
public class CardNo extends BaseResult {

    public String data;

    public String getData() {
        return data;
    }
}
