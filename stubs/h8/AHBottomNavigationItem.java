// Stand-in for AHBottomNavigation's com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem under a shortened package.
package h8;

public class AHBottomNavigationItem extends com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem {
    public AHBottomNavigationItem(int titleResource, int drawableResource, int colorResource) {
        super(titleResource, drawableResource, colorResource);
    }
}
