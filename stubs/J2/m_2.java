// Stand-in name for com.google.zxing.ResultPoint: a = x.
package J2;

import com.google.zxing.ResultPoint;

/** A point of a found pattern, in image coordinates. */
public class m_2 extends ResultPoint {
    public final float a;

    public m_2(float x, float y) {
        super(x, y);
        this.a = x;
    }
}
