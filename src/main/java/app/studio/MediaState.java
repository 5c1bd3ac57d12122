/*
 * Immutable snapshot of media state implementing StudioState. It holds an asset with its name, tag
 * and count, lists of files, slots, green files and stickers, the selected green file and an
 * active flag.
 */
package app.studio;

import java.util.ArrayList;

public class MediaState implements StudioState {
    public final String asset;
    public final String assetName;
    public final String tag;
    public final int count;
    /**
     * The raw lists are kept as the references passed in, so changing a list later changes this
     * object's equality and hash.
     */
    public final ArrayList files;
    public final ArrayList slots;
    public final ArrayList greenFiles;
    public final String greenSelected;
    public final boolean greenActive;
    public final ArrayList stickers;

    public MediaState(String asset, String assetName, String tag, int count, ArrayList files, ArrayList slots, ArrayList greenFiles, String greenSelected, boolean greenActive, ArrayList stickers) {
        this.asset = asset;
        this.assetName = assetName;
        this.tag = tag;
        this.count = count;
        this.files = files;
        this.slots = slots;
        this.greenFiles = greenFiles;
        this.greenSelected = greenSelected;
        this.greenActive = greenActive;
        this.stickers = stickers;
    }

    /**
     * All ten fields must match. Strings and lists are compared with equals, so every reference
     * field must be non-null or this throws. Lists match only with the same elements in the same
     * order.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaState) {
                MediaState mediaState = (MediaState) obj;
                if (this.asset.equals(mediaState.asset) && this.assetName.equals(mediaState.assetName) && this.tag.equals(mediaState.tag) && this.count == mediaState.count && this.files.equals(mediaState.files) && this.slots.equals(mediaState.slots) && this.greenFiles.equals(mediaState.greenFiles) && this.greenSelected.equals(mediaState.greenSelected) && this.greenActive == mediaState.greenActive && this.stickers.equals(mediaState.stickers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. asset, assetName, tag and count go
     * first, then files, slots and greenFiles are added and multiplied inline. greenSelected and
     * greenActive go through A.n_2 helpers, and stickers' hash is added last.
     */
    public final int hashCode() {
        return this.stickers.hashCode() + A.n_2.e(A.n_2.d((this.greenFiles.hashCode() + ((this.slots.hashCode() + ((this.files.hashCode() + A.n_2.b(this.count, A.n_2.d(A.n_2.d(this.asset.hashCode() * 31, 31, this.assetName), 31, this.tag), 31)) * 31)) * 31)) * 31, 31, this.greenSelected), 31, this.greenActive);
    }

    /**
     * The labels in this text carry a or b prefixes, such as aAsset and bSlots, that the field
     * names lack.
     */
    public final String toString() {
        return "MediaState(aAsset=" + this.asset + ", aAssetName=" + this.assetName + ", aTag=" + this.tag + ", aCount=" + this.count + ", aFiles=" + this.files
                + ", bSlots=" + this.slots + ", greenFiles=" + this.greenFiles + ", greenSelected=" + this.greenSelected + ", greenActive=" + this.greenActive + ", stickers="
                + this.stickers + ")";
    }
}
