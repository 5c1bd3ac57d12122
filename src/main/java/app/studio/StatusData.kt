package app.studio

/**
 * The media state StudioSession.parseState reads out of a studio reply, built with the names of
 * that reply's fields: track A's asset and files, the B slots, the green-screen files and choice,
 * the stickers.
 */
class StatusData(
    asset: String,
    assetName: String,
    tag: String,
    count: Int,
    files: ArrayList<String>,
    inputSlots: ArrayList<InputSlotItem>,
    greenFiles: ArrayList<String>,
    greenSelected: String,
    greenOperaActive: Boolean,
    stickerFiles: ArrayList<String>,
) : MediaState(asset, assetName, tag, count, files, inputSlots, greenFiles, greenSelected, greenOperaActive, stickerFiles)

/** One B-roll slot of a studio reply: its tag, name, clips it has and needs, folder and first clip. */
class InputSlotItem(
    tag: String,
    name: String,
    count: Int,
    need: Int,
    ok: Boolean,
    dir: String,
    first: String,
) : MediaSlot(tag, name, count, need, ok, dir, first)
