// Stand-in for Glide's com.bumptech.glide.manager.RequestManagerTreeNode under its shortened name.
package com.bumptech.glide.manager;

public interface s_2 extends RequestManagerTreeNode {
}
