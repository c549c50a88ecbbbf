package com.caldatro.haylou.bean;

/**
 * One entry of the server's watch language list (WatchLanguageJson); nothing reads its fields yet.
 */
public class WatchLanguage {
}
