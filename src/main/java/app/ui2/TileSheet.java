package app.ui2;

import android.graphics.Bitmap;

public final class TileSheet implements screens.NavigationModel {
    public final Bitmap otherBitmap;
    public final Bitmap sourceBitmap;

    public TileSheet(Bitmap bitmap, Bitmap bitmap2) {
        this.otherBitmap = bitmap2;
        this.sourceBitmap = bitmap;
    }

    public final Z0.g_2 cropTile(NavIcon ic) {
        B3.k_2.e(ic, "ic");

        // Tiles sit on a fixed 128-pixel grid: column 2, row 1 crops from (256,128). createBitmap
        // throws if the tile extends past the sheet edge.
        int x = ic.column * 128;
        int y = ic.row * 128;

        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap, x, y, 128, 128);
        B3.k_2.d(bitmap, "createBitmap(...)");

        return new Z0.g_2(bitmap);
    }
}
