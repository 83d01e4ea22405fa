// Stand-in for PhotoView 2.x (not served here): an ImageView that shows its image, without zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    // The constructor the layout inflater calls (activity_photo_view).
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
