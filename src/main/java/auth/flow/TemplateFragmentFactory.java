/*
 * Maps an AuthTemplate to a new fragment instance on each call. Landing and error give null, so
 * callers must handle a null fragment.
 */
package auth.flow;

import androidx.fragment.app.Fragment;

import app.login.fragment.LoginInputFragment;
import app.login.fragment.LoginNotificationFragment;
import app.login.fragment.LoginSsoFragment;

import auth.flow.AuthTemplateResolver.AuthTemplate;

import login.ui.MultitenantLoginFragment;

public class TemplateFragmentFactory {
    public TemplateFragmentFactory() { };

    public Fragment createFragment(AuthTemplate template) {
        Fragment fragment;
        // A null template throws NullPointerException, as any Java switch on an enum does.
        switch (template) {
            case TEMPLATE_REGISTER:
            case TEMPLATE_LOGIN:
            // Every current constant has its own case, so the default only matters for a constant
            // not listed here; it then gets LoginInputFragment.
            default:
                fragment = new LoginInputFragment();
                break;
            case TEMPLATE_SSO:
                fragment = new LoginSsoFragment();
                break;
            case TEMPLATE_NOTIFICATION:
                fragment = new LoginNotificationFragment();
                break;
            case TEMPLATE_MULTITENANT_LANDING:
                fragment = new MultitenantLoginFragment(); break;
            case TEMPLATE_LANDING:
                fragment = null;
                break;
            case TEMPLATE_ERROR:
                fragment = null;
                break;
        }
        return fragment;
    }
}
