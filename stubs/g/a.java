// Stand-in name for an R8-merged class: here the Kotlin static members (kotlin.collections sets),
// androidx.core's TypefaceCompatUtil.mmap, and the activity-result contracts (an instance's kind:
// 0 GetContent, the document picker; 1 RequestPermission). Other libraries' members merged into this
// name are added beside them.
package g;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Static members of several libraries that R8 merged under one name; an instance is a contract. */
public class a {
    /** The intent action and extras of a permission request, as ActivityResultContracts names them. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** Which contract this is: 0 GetContent, 1 RequestPermission. */
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    /**
     * createIntent: GetContent asks for one openable document of the MIME type given as input;
     * RequestPermission asks for the permission given as input.
     */
    public final Intent createIntent(Context context, Object input) {
        if (kind == 1) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
        }
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    /** getSynchronousResult: true for a permission already held; null when the request must be made. */
    public final Object getSynchronousResult(Context context, Object input) {
        if (kind == 1 && androidx.core.content.ContextCompat.checkSelfPermission(context, (String) input)
                == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * parseResult: RequestPermission gives whether the permission was granted; GetContent the Uri
     * picked, or null when the picker was left.
     */
    public final Object parseResult(int resultCode, Intent intent) {
        if (kind == 1) {
            int[] grants = intent == null || resultCode != Activity.RESULT_OK
                    ? null : intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
        return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
    }

    /** TypefaceCompatUtil.mmap: the file behind uri mapped read-only, or null when it can't be read. */
    public static MappedByteBuffer A(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException unreadable) {
            return null;
        }
    }

    /** setOf(element): a read-only set of one element. */
    public static <T> Set<T> S(T element) {
        return SetsKt.setOf(element);
    }

    /** setOf(vararg): a read-only set of the elements in order. */
    public static <T> Set<T> T(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** IntSize.toSize(): a packed size of whole pixels as a float size. */
    public static long V(long intSize) {
        return Y0.e_2.fromIntSize(intSize);
    }
}
