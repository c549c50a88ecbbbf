package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

/**
 * An answer that carries only code and msg.
 */
public class NoDataBean extends BaseResult {
}
