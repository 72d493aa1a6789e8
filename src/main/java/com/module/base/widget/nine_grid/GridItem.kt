/*
 * Models one cell of the nine-grid, either an image URL or the add-photo placeholder, built
 * through the Factory. Both implementations answer isAddButton by comparing getUrl() with the
 * "PHOTO_ADD" marker, so that marker string alone marks the add cell.
 */
package com.module.base.widget.nine_grid

/**
 * 九宫格数据模型接口，包含图片地址 url 属性以及判断是否为添加按钮方法
 */
interface GridItem {
    fun getUrl(): String
    fun isAddButton(): Boolean

    /**
     * 工具类
     */
    abstract class GridItemUtils {
        companion object {
            fun isAddButton(gridItem: GridItem) : Boolean {
                // A UrlGridItem created with "PHOTO_ADD" as its url also returns true here.
                return gridItem.getUrl() == "PHOTO_ADD"
            }
        }
    }

    /**
     * 工厂类
     */
    companion object Factory {
        fun create(url: String): GridItem {
            return UrlGridItem(url)
        }

        fun createAddButton(): GridItem {
            return AddGridItem()
        }

        /**
         * 正常的 GridItem
         */
        private class UrlGridItem(private val url: String) : GridItem {
            override fun getUrl(): String {
                return url
            }

            override fun isAddButton(): Boolean {
                return GridItemUtils.isAddButton(this)
            }
        }

        /**
         * 添加按钮
         */
        private class AddGridItem : GridItem {
            override fun getUrl(): String {
                return "PHOTO_ADD"
            }

            override fun isAddButton(): Boolean {
                return GridItemUtils.isAddButton(this)
            }
        }
    }



}
