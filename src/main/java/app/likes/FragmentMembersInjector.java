/*
 * Injects the content-request helper into a LikesListFragment by assigning it directly to the
 * fragment's injectedHelper field.
 */
package app.likes;

import api.network.program.ProgramContentRequests;

import dagger.MembersInjector;

public abstract class FragmentMembersInjector implements MembersInjector<LikesListFragment> {

    public static void injectDependency(LikesListFragment fragment, ProgramContentRequests helper) {
        fragment.injectedHelper = helper;
    }
}
