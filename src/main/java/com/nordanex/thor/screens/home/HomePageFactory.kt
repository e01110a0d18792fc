package com.nordanex.thor.screens.home

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.home.list.LocationsListController
import com.nordanex.thor.screens.home.map.MapController

/**
 * Pages of the home screen in HomeOpenTab order: map, list, favourites. The pages reach the home
 * screen's shared state through their parent controller.
 */
class HomePageFactory(private val controller: HomeController) : PageFactory {

    private val titles = listOf(R.string.map_tab_title, R.string.list_tab_title, R.string.favorites_tab_title)

    override val size: Int
        get() = titles.size

    override fun get(index: Int): Controller = when (index) {
        HomeOpenTab.MAP.index -> MapController()
        HomeOpenTab.LIST.index -> LocationsListController()
        else -> FavouriteController()
    }

    override fun getTitleResourceId(index: Int): Int = titles[index]
}
