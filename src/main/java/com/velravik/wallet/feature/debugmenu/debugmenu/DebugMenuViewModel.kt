package com.velravik.wallet.feature.debugmenu.debugmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The debug menu's entries: each tap posts where the menu goes. */
class DebugMenuViewModel : ViewModel() {

    sealed class Navigation {
        object ShowDebugOnly : Navigation()
        object ChooseCountry : Navigation()
    }

    private val mutableNavigation = MutableLiveData<Navigation>()
    val navigation: LiveData<Navigation> = mutableNavigation

    fun onDisableTranslationsClick() {
        mutableNavigation.value = Navigation.ShowDebugOnly
    }

    fun onChooseCountryClick() {
        mutableNavigation.value = Navigation.ChooseCountry
    }
}
