package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the mainline engine rests on: where a segment's audio is fetched, which pool lines stay, how fillers are drawn. */
@RunWith(RobolectricTestRunner.class)
public class MainlineRulesTest {

    static PipelineSegment segment(String audio) {
        return new PipelineSegment("s1", 1, "一句话", "", "", audio, 0, 0, "", "", "");
    }

    @Test
    public void everySegmentAudioIsFetchedThroughTheStudioRelay() {
        assertEquals("https://studio.example/api/compute/relay/node/pipeline/file?task=t1&name=seg_01.wav",
                MainlineController.resolveAudioUrl(segment("/node/pipeline/file?task=t1&name=seg_01.wav")));
        assertEquals("https://studio.example/api/compute/relay/node/pipeline/file?task=t1&name=a.wav",
                MainlineController.resolveAudioUrl(segment("https://other.example/api/compute/relay/node/pipeline/file?task=t1&name=a.wav")));
        assertEquals("https://studio.example/api/compute/script/audio/p1.wav",
                MainlineController.resolveAudioUrl(segment("/api/compute/script/audio/p1.wav")));
        assertEquals("", MainlineController.resolveAudioUrl(segment("  ")));
    }

    @Test
    public void poolsDropStallingWaitLinesAndSlotsLeftEmpty() {
        Map<String, List<String>> pools = new HashMap<>();
        pools.put("waiting", Arrays.asList("稍等一下，马上来", "价格都在链接里", " "));
        pools.put("bide", Arrays.asList("别急，喝口水"));
        pools.put("follow", Arrays.asList("稍等，点个关注"));

        MainlineController.applyPools(pools);

        assertEquals(Arrays.asList("价格都在链接里"), ((Map) MainlineController.poolMap).get("waiting"));
        assertNull("a slot with no line left goes", ((Map) MainlineController.poolMap).get("bide"));
        // Only the waiting pools are kept from sounding like a stall.
        assertEquals(Arrays.asList("稍等，点个关注"), ((Map) MainlineController.poolMap).get("follow"));
        assertEquals("价格都在链接里", MainlineController.pickVariant("waiting"));
    }

    @Test
    public void aFillerIsNeverTheLastOneNorOneOfTheTwelveBefore() {
        Iterator<String> draws = Arrays.asList("a", "a", "b", "c").iterator();
        ArrayDeque<String> history = new ArrayDeque<>(Arrays.asList("b"));

        String picked = MainlineController.pickCandidate(history, "a", () -> draws.next());

        assertEquals("c", picked);
        assertEquals("c", history.peekLast());
        ArrayDeque<String> full = new ArrayDeque<>();
        String last = "";
        for (int i = 0; i < 30; i++) {
            String next = MainlineController.pickCandidate(full, last, () -> String.valueOf((int) (Math.random() * 20)));
            assertNotEquals(last, next);
            last = next;
        }
        assertFalse(full.size() > 12);
    }
}
