/*
 * Two-argument callback for product script requests, with three behaviours chosen by $mode. Mode 0
 * handles a generate result: on failure it falls back to MainlineController.startProductSynth, and
 * on success it calls PipelineApi.fetchProductScript with a new mode 1 callback. Mode 1 and the
 * default mode, which the seven-argument constructor sets to 2, filter the returned segments. If
 * lines remain, they are installed into MainlineController.bagLines and a MainlineStatusTask is
 * posted. Otherwise mode 1 falls back to synthesis and mode 2 submits a ScriptFetchTask with a
 * LookupCallback. Each branch first checks that the request, session, active flag and product
 * index are still current.
 */
package app.studio;

import android.content.Context;
import android.util.Log;

import kotlin.text.StringsKt;
import app.util.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductScriptCallback implements Function2 {
    // 0: generate result, 1: fetch result, 2: shared script lookup result
    public final int $mode;
    public final int $version;
    public final int $session;
    public final int $index;
    public final Context $context;
    /**
     * Holds the script key string, which is passed on to synthesis, pool prefetch and status
     * tasks.
     */
    public final String $ver;
    /**
     * Holds the line list in modes 0 and 1 and the product id String in mode 2. Each branch casts
     * it to the type it expects.
     */
    public final Object $executor;
    public final ProductItem $text;

    /**
     * Builds the mode 2 callback. $executor takes the product id string.
     */
    public ProductScriptCallback(int version, int session, int index, Context context, String str, String productId, ProductItem productItem) {
        this.$mode = 2;
        this.$version = version;
        this.$session = session;
        this.$index = index;
        this.$context = context;
        this.$ver = str;
        this.$executor = productId;
        this.$text = productItem;
    }

    /**
     * Builds a mode 0 or mode 1 callback, and $executor takes the line list that a fallback
     * synthesis will receive. Any other mode reaches the default branch, which casts $executor to
     * String.
     */
    public ProductScriptCallback(int version, int session, int index, ProductItem productItem, Context context, String str, List list, int mode) {
        this.$mode = mode;
        this.$version = version;
        this.$session = session;
        this.$index = index;
        this.$text = productItem;
        this.$context = context;
        this.$ver = str;
        this.$executor = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$mode) {
            case 0: {
                int version = this.$version;
                int session = this.$session;
                int index = this.$index;
                ProductItem productItem = this.$text;
                Context context = this.$context;
                String scriptKey = this.$ver;
                List lines = (List) this.$executor;
                // obj is the success flag and is unboxed here, so it must be non-null. obj2 is the
                // error text and is used only in the log.
                boolean generated = (Boolean) obj;
                String error = (String) obj2;
                // Stale guard: a result for an older request, session or product index, or one
                // arriving after deactivation, is ignored, and the callback just returns Unit.
                if (version == MainlineController.requestSeq && session == MainlineController.session && MainlineController.active && index == MainlineController.productIndex) {
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    // On failure the error is logged and progressive synthesis starts from the
                    // captured lines.
                    if (!generated) {
                        Log.w("EosApi", "generateProductScript pid=" + productItem.localId + " err=" + error + " -> fallback progressive");
                        MainlineController.startProductSynth(context, scriptKey, productItem, session, version, index, lines);
                    } else {
                        String productId = MainlineController.productIdOf(productItem);
                        String productName = productItem.productName;
                        String voiceName = MainlineController.voiceName();
                        String category = productItem.category;
                        // On success the script is fetched with the product's id, name, voice name
                        // and category plus the current assist slot name and id. The nested
                        // callback reuses every captured value with mode 1.
                        PipelineApi.fetchProductScript(productId, productName, voiceName, category, HostAssistSelector.assist.slotName, HostAssistSelector.assist.slotId, new ProductScriptCallback(version, session, index, productItem, context, scriptKey, lines, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int version = this.$version;
                int session = this.$session;
                int index = this.$index;
                ProductItem productItem = this.$text;
                Context context = this.$context;
                String scriptKey = this.$ver;
                List lines = (List) this.$executor;
                PipelineResult pipelineResult = (PipelineResult) obj;
                String error = (String) obj2;
                if (version == MainlineController.requestSeq && session == MainlineController.session && MainlineController.active && index == MainlineController.productIndex) {
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    List segments;
                    // Only segments with both non-blank text and non-blank audio are kept. A null
                    // result becomes an empty list.
                    if (pipelineResult != null) {
                        ArrayList filtered = new ArrayList();
                        segments = filtered;
                        for (Object item : pipelineResult.segments) {
                            PipelineSegment segment = (PipelineSegment) item;
                            if (!StringsKt.isBlank(segment.text) && !StringsKt.isBlank(segment.audio)) {
                                filtered.add(item);
                            }
                        }
                    } else {
                        segments = EmptyList.INSTANCE;
                    }
                    // filterBagLines narrows the list again. If nothing survives, the fetch counts
                    // as failed whatever the error string says, and synthesis starts instead.
                    List bagLines = MainlineController.filterBagLines(segments);
                    if (bagLines.isEmpty()) {
                        Log.w("EosApi", "fetchProductScript pid=" + productItem.localId + " err=" + error + " -> fallback progressive");
                        MainlineController.startProductSynth(context, scriptKey, productItem, session, version, index, lines);
                    } else {
                        if (pipelineResult != null) {
                            // The result's variables go to filterBlockedLines before the new lines
                            // are installed.
                            MainlineController.filterBlockedLines(pipelineResult.variables);
                        }
                        // The product index is marked used. bagLines is then cleared and refilled
                        // in place rather than replaced, so anything holding that list sees the
                        // new content.
                        MainlineController.usedIndexes.add(index);
                        ArrayList currentLines = MainlineController.bagLines;
                        currentLines.clear();
                        currentLines.addAll(bagLines);
                        // position is reset only when it points past the new list. For example,
                        // position 7 with 5 new lines becomes 0, while position 3 is kept.
                        if (MainlineController.position >= currentLines.size()) {
                            MainlineController.position = 0;
                        }
                        MainlineController.prefetchBenefitPools(context, scriptKey);
                        // progressive is turned off and roundDone on because a complete script is
                        // now in place.
                        MainlineController.progressive = false;
                        MainlineController.roundDone = true;
                        // requestSeq is checked again so that a newer request's roundRequested
                        // flag is left untouched.
                        if (version == MainlineController.requestSeq) {
                            MainlineController.roundRequested = false;
                        }
                        // Posted to the main handler with last argument 2. The shared-lookup path
                        // passes 1.
                        MainlineController.mainHandler.post(new MainlineStatusTask(version, session, context, scriptKey, 2));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int version = this.$version;
                int session = this.$session;
                int index = this.$index;
                Context context = this.$context;
                String scriptKey = this.$ver;
                String productId = (String) this.$executor;
                ProductItem productItem = this.$text;
                PipelineResult pipelineResult = (PipelineResult) obj;
                String error = (String) obj2;
                if (version == MainlineController.requestSeq && session == MainlineController.session && MainlineController.active && index == MainlineController.productIndex) {
                    MainlineController mainlineController = MainlineController.INSTANCE;
                    List segments;
                    if (pipelineResult != null) {
                        ArrayList filtered = new ArrayList();
                        segments = filtered;
                        // Only blank text is filtered out here, so lines without audio can still
                        // reach bagLines.
                        for (Object item : pipelineResult.segments) {
                            if (!StringsKt.isBlank(((PipelineSegment) item).text)) {
                                filtered.add(item);
                            }
                        }
                    } else {
                        segments = EmptyList.INSTANCE;
                    }
                    List bagLines = MainlineController.filterBagLines(segments);
                    // The shared script is used as it is only when HostAssistSelector is active,
                    // the result is non-null and at least one line survived filtering.
                    if (HostAssistSelector.active && pipelineResult != null && !bagLines.isEmpty()) {
                        // Use the shared script directly only when at least one line already has audio
                        boolean hasAudio = false;
                        for (Object line : bagLines) {
                            if (!StringsKt.isBlank(((PipelineSegment) line).audio)) {
                                hasAudio = true;
                                break;
                            }
                        }
                        // Apart from the prewarmVariants call and status argument 1, these steps
                        // match mode 1's install sequence.
                        if (hasAudio) {
                            MainlineController.filterBlockedLines(pipelineResult.variables);
                            MainlineController.prewarmVariants(context, scriptKey);
                            MainlineController.usedIndexes.add(index);
                            ArrayList currentLines = MainlineController.bagLines;
                            currentLines.clear();
                            currentLines.addAll(bagLines);
                            if (MainlineController.position >= currentLines.size()) {
                                MainlineController.position = 0;
                            }
                            MainlineController.prefetchBenefitPools(context, scriptKey);
                            MainlineController.progressive = false;
                            MainlineController.roundDone = true;
                            if (version == MainlineController.requestSeq) {
                                MainlineController.roundRequested = false;
                            }
                            MainlineController.mainHandler.post(new MainlineStatusTask(version, session, context, scriptKey, 1));
                            // The early return means the lookup below runs only when the shared
                            // script was not used.
                            return Unit.INSTANCE;
                        }
                    }
                    String productName = productItem.productName;
                    String value = (String) MainlineController.voiceState.getValue();
                    // An unset voice state becomes an empty string rather than null.
                    String voiceName = value == null ? "" : value;
                    String category = productItem.category;
                    String assistVoice = HostAssistSelector.assist.slotName;
                    String assistVoiceId = HostAssistSelector.assist.slotId;
                    // LookupCallback also receives the original pipelineResult, which may be null
                    // or hold lines without audio.
                    LookupCallback lookupCallback = new LookupCallback(version, session, index, productId, pipelineResult, context, scriptKey, productItem);
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    Intrinsics.checkNotNullParameter(productName, "productName");
                    Intrinsics.checkNotNullParameter(category, "category");
                    Intrinsics.checkNotNullParameter(assistVoice, "assistVoice");
                    Intrinsics.checkNotNullParameter(assistVoiceId, "assistVoiceId");
                    // Submitted through CollectionHelper.submit under the label
                    // pm2-product-script-shared. The outcome arrives at lookupCallback, not here.
                    CollectionHelper.submit("pm2-product-script-shared", new ScriptFetchTask(productId, voiceName, assistVoice, "1", productName, assistVoiceId, "主播", category, lookupCallback, 2), 23);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
