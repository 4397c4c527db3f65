package com.weldatra.advodroid.fragment

/**
 * A pager page that is told when its tab is selected or unselected.
 */
interface OnFragmentSelectionInterface {
    fun onFragmentSelected(isSelected: Boolean)
}
