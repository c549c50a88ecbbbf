/*
 * Lists start, updating, success and failure states for a language sync.
 */
package com.caldatro.module_device.entity

enum class SyncLangState{
    START, UPDATING, SUCCESS, FAILURE
}
