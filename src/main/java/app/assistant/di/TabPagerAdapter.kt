/*
 * Backs the landing pager with a list of fragments, which the host fills through `addFragment`
 * after `clearFragments` and then applies with `notifyDataSetChanged`. `instantiateItem` writes
 * back the instance the framework actually uses, so position lookups and `notifyFragmentSelected`
 * act on the shown fragments.
 */
package app.assistant.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import android.view.ViewGroup
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface

class TabPagerAdapter(
    val manager: FragmentManager
) : FragmentStatePagerAdapter(manager) {
    private val fragments: MutableList<Fragment> = ArrayList()
    override fun getCount(): Int = fragments.size
    /**
     * Position is the list index, or -1 for a fragment not in the list.
     */
    override fun getItemPosition(obj: Any): Int = fragments.indexOf(obj)
    /**
     * Empty titles leave the tabs with icons only.
     */
    override fun getPageTitle(position: Int): CharSequence = ""
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).apply {
            // The superclass may return a restored instance rather than the one that was added,
            // and storing it keeps `indexOf` lookups matching the shown fragment.
            fragments[position] = this as Fragment
        }
    override fun getItem(position: Int): Fragment = fragments[position]
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun clearFragments() = fragments.clear()

    fun notifyFragmentSelected(position: Int, isSelected: Boolean) {
        // Every page must implement `OnFragmentSelectionInterface`; any other page makes this
        // throw.
        if (getItem(position) is OnFragmentSelectionInterface)
            (getItem(position) as OnFragmentSelectionInterface).onFragmentSelected(isSelected)
        else throw ClassCastException(
            "Hosting activity must implement OnFragmentSelectionInterface"
        )
    }
}
