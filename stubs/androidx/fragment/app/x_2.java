// Stand-in for androidx.fragment.app.FragmentPagerAdapter under its shortened name: e is getCount, g getPageTitle, v getItem.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public abstract class x_2 extends FragmentPagerAdapter {
    public x_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** getCount. */
    public abstract int e();

    /** getPageTitle. */
    public CharSequence g(int position) {
        return null;
    }

    /** getItem. */
    public abstract Fragment v(int position);

    @Override
    public final int getCount() {
        return e();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return g(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return v(position);
    }
}
