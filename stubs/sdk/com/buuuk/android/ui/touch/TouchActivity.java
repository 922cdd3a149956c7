// Stand-in for the buuuk TouchActivity library class: an Activity holding the image's zoom matrix,
// with the two members its subclasses supply.
package com.buuuk.android.ui.touch;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class TouchActivity extends Activity {
    protected Matrix matrix = new Matrix();

    public abstract float getMinZoomScale();

    public abstract void resetImage(ImageView imageView, Drawable drawable);
}
