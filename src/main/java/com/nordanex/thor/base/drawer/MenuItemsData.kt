package com.nordanex.thor.base.drawer

// wrapper class to pass forward required data for menu list processing
data class MenuItemsData(
    val headersList: List<MenuModel>,
    val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>
)
