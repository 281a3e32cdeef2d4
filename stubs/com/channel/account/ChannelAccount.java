// Stand-in for the channel's sign-in service. It refuses every sign-in until a test's own call
// sets the signed-in account; then it answers with that account's user id.
package com.channel.account;

import android.app.Activity;
import android.util.Log;

public class ChannelAccount {

    private static String signedInUserId;

    public static void setSignedIn(String userId) {
        signedInUserId = userId;
    }

    /** Returns the signed-in account's user id, or null when sign-in is refused. */
    public static String signIn(Activity activity, boolean again) {
        Log.v("ChannelAccount", "signIn again=" + again + " user_id=" + signedInUserId);
        return signedInUserId;
    }
}
