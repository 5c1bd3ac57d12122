// Stand-in for the file class that R8 names as the owner of the code's function references.
package B3;

/** Owner class passed to B3.i_2 function references; it holds nothing. */
public final class j_2 {
    private j_2() {
    }
}
