package app.ui2;

/**
 * The root screen's tabs, in the order BackPressHandler reads by ordinal. HOME is the 开播 setup
 * screen and LIVE the console shown in its place while a broadcast runs, so both carry 开播;
 * title is the tab's default title and the label of its item in the bottom bar.
 */
public enum MainTab {
    HOME("开播"),
    LIVE("开播"),
    MANAGE("管理"),
    STUDIO("工作台");

    public final String title;

    MainTab(String title) {
        this.title = title;
    }
}
