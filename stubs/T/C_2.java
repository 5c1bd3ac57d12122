// Stand-in for androidx.collection.MutableObjectIntMap (obfuscated T.C_2), over the served one.
package T;

/** The state objects a scope read, with the read token of each. */
public final class C_2 {
    public final androidx.collection.MutableObjectIntMap<Object> map = new androidx.collection.MutableObjectIntMap<>();
}
