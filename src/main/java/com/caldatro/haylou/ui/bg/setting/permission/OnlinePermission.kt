/*
 * Keeps the background permission list in MMKV under permission_list_key as a BgPermissionList and
 * answers status queries from that stored copy. getPermissionList reconciles it with the
 * constructor's list. The other methods decode it afresh on each call, so they find nothing until
 * a list is stored, and setPermissionEnable writes it back after changing one entry.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity
import com.caldatro.haylou.ui.bg.entity.BgPermissionList
import com.caldatro.haylou.ui.bg.setting.IBgPermissionList
import com.caldatro.haylou.ui.bg.setting.changePermission
import com.caldatro.module_device.util.ext.CommonUtils

class OnlinePermission(private val permissionList: MutableList<BgPermissionEntity>) : IBgPermissionList {

    /**
     * Returns the stored list only when it equals the given one, with names refreshed; if nothing
     * is stored or the lists differ, the given list is stored and returned, so any stored statuses
     * are replaced by those in the given list.
     */
    override fun getPermissionList(): MutableList<BgPermissionEntity> {
        val cacheList = CommonUtils.mmkv.decodeParcelable(
                "permission_list_key",
                BgPermissionList::class.java
        )
        return if (cacheList == null) {
            putNewCacheList(permissionList)
        } else {
            if (checkEquals(cacheList.list.toMutableList(), permissionList)) {
                changePermissionNameByRequest(cacheList.list.toMutableList(), permissionList)
            } else {
                putNewCacheList(permissionList)
            }
        }
    }

    /**
     * Copies permissionName onto each cached entry from every given entry with the same flag, so
     * the last match wins; the renamed list is returned but not stored.
     */
    private fun changePermissionNameByRequest(
            cacheList: MutableList<BgPermissionEntity>,
            originList: MutableList<BgPermissionEntity>
    ): MutableList<BgPermissionEntity> {
        cacheList.forEach { cache ->
            originList.forEach {
                if (cache.flag == it.flag) cache.permissionName = it.permissionName
            }
        }
        return cacheList
    }

    private fun checkEquals(
            cacheList: MutableList<BgPermissionEntity>,
            originList: MutableList<BgPermissionEntity>
    ): Boolean {
        // List equality means the same size and pairwise equal entries in order, as decided by
        // BgPermissionEntity's equals.
        return cacheList == originList
    }

    private fun putNewCacheList(originList: MutableList<BgPermissionEntity>): MutableList<BgPermissionEntity> {
        CommonUtils.putValue("permission_list_key", BgPermissionList(originList))
        return originList
    }

    /**
     * 检查所有权限是否开启
     *
     * @return Boolean
     */
    override fun checkAllPermissionEnable(): Boolean {
        CommonUtils.mmkv.decodeParcelable(
                "permission_list_key",
                BgPermissionList::class.java
        )?.list?.forEach { if (!it.permissionStatus) return false } ?: return false
        return true
    }

    /**
     * 通过权限名,获取权限是否开启
     *
     * @param permissionName String
     * @return Boolean
     */
    override fun permissionEnable(permissionName: String): Boolean {
        var bgPermissionEntity: BgPermissionEntity? = null
        CommonUtils.mmkv.decodeParcelable(
                "permission_list_key",
                BgPermissionList::class.java
        )?.list?.forEach {
            // Matches by permissionName and keeps the first hit; with no stored list or no match
            // the result is false.
            if (bgPermissionEntity == null && it.permissionName == permissionName) {
                bgPermissionEntity = it
            }
        }
        bgPermissionEntity?.let {
            return it.permissionStatus
        }
        return false
    }

    /**
     * 通过权限名,设置权限
     *
     * @param permissionName String
     * @param enable Boolean
     */
    override fun setPermissionEnable(permissionName: String, enable: Boolean) {
        var bgPermissionEntity: BgPermissionEntity? = null
        val backgroundPermissionList = CommonUtils.mmkv.decodeParcelable(
                "permission_list_key",
                BgPermissionList::class.java
        )
        backgroundPermissionList?.let { permissionList ->
            permissionList.list.forEach {
                // Unlike permissionEnable, this matches flag.changePermission() rather than
                // permissionName, and only the first match is changed.
                if (bgPermissionEntity == null && it.flag.changePermission() == permissionName) {
                    bgPermissionEntity = it
                }
            }
            bgPermissionEntity?.let {
                it.permissionStatus = enable
            }
            // The list is written back even when no entry matched; with nothing stored, nothing is
            // written.
            CommonUtils.putValue("permission_list_key", permissionList)
        }
    }

}
