/*
 * Opens the system share chooser with the given plain text and leaves the choice of target app to
 * the user.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

class ShareUtils {
    static void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        AppUtils.activity.startActivity(Intent.createChooser(intent, null));
    }
}
