package app.studio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The comment engine's publish gauges: the answer and voice rates and the drop
 * reasons that the stats card and the telemetry read.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMonitorTest {

    @Test
    public void ratesAreAnsweredAndVoicedOverSeenAndSkipsCountAsDropsByReason() {
        PublishMonitor.seenCount.set(4);
        PublishMonitor.answeredCount.set(2);
        PublishMonitor.spokenCount.set(0);
        PublishMonitor.dropCounts.clear();
        PublishMonitor.recordSpoken("观众", "多少钱", "看下方链接");
        PublishMonitor.recordSkipped("在吗", "switch-off");
        PublishMonitor.recordSkipped("有人吗", "switch-off");
        ShadowLooper.idleMainLooper();

        assertEquals(4, FailureNotifier.totalCount.g());
        assertEquals(50, PublishMonitor.timeoutGate.g());
        assertEquals(25, PublishMonitor.finalGate.g());
        assertEquals(2, PublishMonitor.dropGate.g());
        assertEquals("switch-off×2", PublishMonitor.lastReplyText.getValue());
    }

    @Test
    public void noCommentSeenGivesZeroRatesNotADivisionByZero() {
        PublishMonitor.seenCount.set(0);
        PublishMonitor.answeredCount.set(3);
        PublishMonitor.publishStatus();
        ShadowLooper.idleMainLooper();

        assertEquals(0, PublishMonitor.timeoutGate.g());
        assertEquals(0, PublishMonitor.finalGate.g());
    }
}
