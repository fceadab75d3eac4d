/*
 * Defines the calls a screen uses to drive shared host UI: the toolbar, a loading indicator, back
 * navigation and bottom navigation. AboutUsFragment calls setupBottomNav, then initToolbar, then
 * hideToolbar while building its views.
 */
package co.calrato.mobile.plus.presentation.listener

import unnamed.ColorRes2
import unnamed.DrawableResources

interface UICommunicationListener {

    fun initToolbar()

    /**
     * Every argument has a default, so a caller names only the settings it wants to change.
     */
    fun showToolbar(
        showToolbarLogo: Boolean = true,
        toolbarLogoIcon: Int = DrawableResources.ic_bank_sepah,
        showBack: Boolean = true,
        backIconTintColor: Int = ColorRes2.white_100,
        onBackButtonPressedCallBack: (() -> Unit?)? = null,
        title: String = "",
        toolbarTitleTintColor: Int = ColorRes2.white_100,
        showMenu: Boolean = false,
        menuIcon: Int = DrawableResources.ic_menu,
        menuIconTintColor: Int = ColorRes2.white_100,
        backgroundResId: Int? = DrawableResources.shape_rec_bg_white_radius_bottom_10dp,
        backgroundTintColor: Int? = null,
    )

    fun hideToolbar()

    fun showLoading(isLoading: Boolean?)

    fun navigateBack()

    fun setupBottomNav()
}
