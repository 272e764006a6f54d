/*
 * Eight page type values for post listings, plus longpressCell.
 */
package app.enums;

public enum PageType {communityTakenPosts,
    communityAvailablePosts,
    personalPosts,
    searchPost,
    homePost,
    homeTakenPost,
    takeBasketPost,
    longpressCell
}
