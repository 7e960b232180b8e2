/* Stand-in for com.like.OnLikeListener (LikeButton, served only from JitPack): told when the button is liked or unliked. */
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
