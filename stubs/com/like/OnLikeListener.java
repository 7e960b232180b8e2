// Stand-in for com.like:LikeButton (JitPack, not served): the listener of LikeButton.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
