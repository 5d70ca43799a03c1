/*
 * Holds the menus and buttons authorized for one staff number. Buttons nest three levels deep:
 * parent, then menu items, then button items. Menus form a tree through subLl. The top-level
 * fields are private behind accessors, while every nested bean exposes public nullable properties.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import java.io.Serializable

class FindStaffAuthMenuAndButtonResp {
    private var staffNo: String? = null
    private var authButtonList: List<AuthButtonListBean>? = null
    private var authMenuList: List<AuthMenuListBean>? = null

    fun getStaffNo(): String? = staffNo

    // Setters accept only non-null values, while the fields start out unset
    fun setStaffNo(staffNo: String) {
        this.staffNo = staffNo
    }

    fun getAuthButtonList(): List<AuthButtonListBean>? = authButtonList

    fun setAuthButtonList(authButtonList: List<AuthButtonListBean>) {
        this.authButtonList = authButtonList
    }

    fun getAuthMenuList(): List<AuthMenuListBean>? = authMenuList

    fun setAuthMenuList(authMenuList: List<AuthMenuListBean>) {
        this.authMenuList = authMenuList
    }

    /**
     * All three button levels implement Serializable.
     */
    class AuthButtonListBean : Serializable {
        var menuItemList: List<MenuItemListBean>? = null
        var parent: String? = null

        class MenuItemListBean : Serializable {
            var buttonItemList: List<ButtonItemListBean>? = null
            var menuId: String? = null

            class ButtonItemListBean : Serializable {
                var buttonId: String? = null
                var buttonName: String? = null
            }
        }
    }

    class AuthMenuListBean : Serializable {
        var img: String? = null
        var label: String? = null
        var link: String? = null
        var menuId: String? = null
        var openType: String? = null
        var position: String? = null
        /**
         * Holds child menus of the same type, so the tree can nest to any depth. A leaf may have
         * null here or an empty list.
         */
        var subLl: MutableList<AuthMenuListBean>? = null
    }
}
