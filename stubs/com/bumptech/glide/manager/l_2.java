// Stand-in for Glide's com.bumptech.glide.manager.Lifecycle under its shortened name.
package com.bumptech.glide.manager;

public interface l_2 extends Lifecycle {
}
