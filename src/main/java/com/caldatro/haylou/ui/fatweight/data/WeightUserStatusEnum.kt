/*
 * Labels a change to a weight user as add, delete or update, each with its numeric status id.
 */
package com.caldatro.haylou.ui.fatweight.data

enum class WeightUserStatusEnum(val statusId: Int) {
    ADD(0),
    DELETE(1),
    UPDATE(2)
}
