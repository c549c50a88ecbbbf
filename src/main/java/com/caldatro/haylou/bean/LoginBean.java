package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

/**
 * The answer to user/login: only its code is read (success, or token invalid); the new token comes
 * in the response's "token" header.
 */
public class LoginBean extends BaseResult {
}
