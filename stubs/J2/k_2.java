// Stand-in name for com.google.zxing.Result (a final class): a = the decoded text.
package J2;

import com.google.zxing.Result;

/** One decoded code. */
public class k_2 {
    public final String a;

    public k_2(Result result) {
        this.a = result.getText();
    }
}
