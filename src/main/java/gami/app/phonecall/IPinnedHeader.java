/*
 * Lets a list adapter report, for each position, one of three pinned-header states and configure
 * the header view for that position.
 */
package gami.app.phonecall;

import android.view.View;

public interface IPinnedHeader {
    
    int PINNED_HEADER_GONE = 0;
    int PINNED_HEADER_VISIBLE = 1;
    int PINNED_HEADER_PUSHED_UP = 2;

    int getPinnedHeaderState(int position);
    
    void configurePinnedHeader(View header, int position);
}
