/*
 * Contract for the invite screen's presenter: a listener that can also load the invite.
 */
package com.brivedex.pakhshvip.features.activities.share;

import com.brivedex.pakhshvip.observers.Listener;

public interface InvitePresenter extends Listener {
    void loadInvite();
}
