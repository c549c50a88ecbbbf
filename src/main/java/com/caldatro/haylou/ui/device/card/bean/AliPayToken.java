package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

/**
 * Wraps one string as data (the pay-auth info handed to the pay SDK); getData returns null until the server sets it.
 */
public class AliPayToken extends BaseResult {

    public String data;

    public String getData() {
        return data;
    }
}
