// Stand-in for the ads banner: a grey placeholder strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffdddddd);
    }

    /**
     * Only shows the text "Ad", whereas the real banner fetches and displays an ad.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }

    public void destroy() {
        setText(null);
    }

    public void pause() {
    }

    public void resume() {
    }
}
