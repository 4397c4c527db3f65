// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter under its shortened name: e is getCount, g getPageTitle, v getItem, q destroyItem (a subclass overrides either name).
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public abstract class z_2 extends FragmentStatePagerAdapter {
    public z_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** getCount: an adapter overrides this or getCount. */
    public int e() {
        return 0;
    }

    /** getPageTitle. */
    public CharSequence g(int position) {
        return null;
    }

    /** getItem: an adapter overrides this or getItem. */
    public Fragment v(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return e();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return g(position);
    }

    @Override
    public Fragment getItem(int position) {
        return v(position);
    }

    /** destroyItem: an adapter overrides this or destroyItem. */
    public void q(android.view.ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public void destroyItem(android.view.ViewGroup container, int position, Object object) {
        q(container, position, object);
    }
}
