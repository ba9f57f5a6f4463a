// Stand-in for Glide (ImageViewTarget): the ImageView a request loads into (kind 0 bitmap, 1 drawable).
package v2;

import android.widget.ImageView;

public final class b_2 {
    public final ImageView a;
    public final int b;

    public b_2(ImageView a, int b) {
        this.a = a;
        this.b = b;
    }
}
