package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lucky-bag plan takes its participation tasks from the stage's task codes. */
@RunWith(RobolectricTestRunner.class)
public class LotteryPlanTest {

    private static LotteryPlan plan(boolean comment, String keyword) {
        return new LotteryPlan("p1", "中场福袋", 1, 0, "纸巾", 990, 3, false, comment, keyword, false, false, 5, 90, "tpl");
    }

    @Test
    public void stageCodesSwitchTheTasksAndKeepTheRestOfThePlan() {
        LotteryPlan sized = plan(true, "扣1").withFlags(new int[]{2, 13, 6});

        // 13 = watch time, 3 = comment, 6 = share, 2 = join the fan group
        assertEquals("时长 + 转发 + 加团", sized.describeTasks());
        assertFalse(sized.taskComment);
        assertEquals(3, sized.winners);
        assertEquals("扣1", sized.taskKeyword);
        assertEquals("tpl", sized.templateId);
    }

    @Test
    public void commentTaskShowsItsKeywordAndNoTaskShowsUnset() {
        assertEquals("评论「扣1」", plan(false, "扣1").withFlags(new int[]{3}).describeTasks());
        assertEquals("评论", plan(false, " ").withFlags(new int[]{3}).describeTasks());
        assertEquals("未设置", plan(true, "扣1").withFlags(new int[0]).describeTasks());
    }
}
