/*
 * What the gift panel reports: a gift given with the chosen number, or a gift whose number the
 * user wants to type in (onMore).
 */
package com.dx.ttchat.util;

import com.dx.ttchat.model.Gift;

public interface GiftGiveListener {
    void onGive(Gift gift, String num);

    void onMore(Gift gift);
}
